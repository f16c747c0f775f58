/*
 * Inserts bill type MA02 bound to node MA_NODE, four system templates on that node, and one print
 * template per template id. It then checks that the cache returns, for MA02, only the print-style
 * templates of the current group or of every group, keyed by template id.
 */
package nc.vo.pub.pf;

import static org.junit.Assert.assertEquals;

import java.util.TreeSet;

import org.junit.BeforeClass;
import org.junit.Test;

import nc.bs.dao.BaseDAO;
import nc.bs.framework.start.PlatformStart;
import nc.vo.pub.billtype.BilltypeVO;
import nc.vo.pub.pftemplate.SystemplateVO;
import nc.vo.pub.print.PrintTemplateVO;

public class MailApproveTemplateCacheTest {

	@BeforeClass
	public static void data() throws Exception {
		PlatformStart.start();
		BaseDAO dao = new BaseDAO();
		BilltypeVO bt = new BilltypeVO();
		bt.setPk_billtypeid("MA_BT2");
		bt.setPk_billtypecode("MA02");
		bt.setNodecode("MA_NODE");
		bt.setPk_group(PlatformStart.GROUP_ID);
		dao.insertVO(bt);
		// Only MA_P1 and MA_P4 should come back: MA_P2 has style 0, MA_P3 belongs to another
		// group, and MA_P4 is kept through the "~" group.
		systemplate(dao, "MA_P1", 3, PlatformStart.GROUP_ID);
		systemplate(dao, "MA_P2", 0, PlatformStart.GROUP_ID); // a bill template, not a print one
		systemplate(dao, "MA_P3", 3, "MA_OTHER_GROUP");
		systemplate(dao, "MA_P4", 3, "~"); // for every group
		// Every template id gets a print template with its own name, so the cache's lookup by id
		// has a row to find even for the ids it filters out.
		for (String id : new String[] { "MA_P1", "MA_P2", "MA_P3", "MA_P4" }) {
			PrintTemplateVO p = new PrintTemplateVO();
			p.setCtemplateid(id);
			p.setVtemplatename("打印 " + id);
			dao.insertVO(p);
		}
	}

	private static void systemplate(BaseDAO dao, String templateid, int style, String group) throws Exception {
		SystemplateVO s = new SystemplateVO();
		s.setFunnode("MA_NODE");
		s.setTemplateid(templateid);
		s.setTempstyle(style);
		s.setPk_group(group);
		dao.insertVO(s);
	}

	@Test
	public void printTemplatesOfTheBillTypesNodeForTheGroup() {
		// The TreeSet sorts the keys, so the string comparison does not depend on the map's order.
		assertEquals("[MA_P1, MA_P4]",
				new TreeSet<String>(MailApproveTemplateCache.getInstance().getTemplates("MA02").keySet()).toString());
		// The map value is the print template row, with the name inserted in setup.
		assertEquals("打印 MA_P1", MailApproveTemplateCache.getInstance().getTemplates("MA02").get("MA_P1").getVtemplatename());
	}
}
