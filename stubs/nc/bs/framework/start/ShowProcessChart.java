/* The README's example: shows the flow chart of an XPDL process definition file in a window. */
package nc.bs.framework.start;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import fendetor.riawf.flowchar.NccProcessGraph;
import fendetor.riawf.flowchar.NccUfWGraphModel;
import nc.vo.wfengine.core.parser.UfXPDLParser;
import nc.vo.wfengine.core.workflow.WorkflowProcess;

public class ShowProcessChart {
  /** args[0]: the XPDL file, e.g. examples/leave-approval.xpdl */
  public static void main(String[] args) throws Exception {
    PlatformStart.start();
    String xpdl = new String(Files.readAllBytes(Paths.get(args[0])), StandardCharsets.UTF_8);
    WorkflowProcess process = UfXPDLParser.getInstance().parseProcess(xpdl);
    SwingUtilities.invokeAndWait(() -> {
      NccProcessGraph graph = new NccProcessGraph(new NccUfWGraphModel());
      graph.populateByWorkflowProcess(process, true);
      JFrame frame = new JFrame(process.getName());
      frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
      frame.add(new JScrollPane(graph));
      frame.setSize(980, 480);
      frame.setVisible(true);
    });
  }
}
