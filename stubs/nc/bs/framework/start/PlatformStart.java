/* Stand-in for the platform's server start: database, invocation context and service registrations. */
package nc.bs.framework.start;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import nc.bs.framework.common.InvocationInfoProxy;
import nc.bs.framework.common.NCLocator;
import nc.impl.uap.pf.ApproveTermServiceImpl;
import nc.impl.uap.pf.PFMessageMetaServiceImpl;
import nc.impl.uap.pf.WorkflowMachineImpl;
import nc.itf.uap.pf.IApproveTermService;
import nc.itf.uap.pf.IPFMessageMetaService;
import nc.itf.uap.pf.IWorkflowMachine;
import nc.message.impl.MessageServiceImpl;
import nc.message.impl.MestemptypeServiceImpl;
import nc.message.itf.IMessageQueryService;
import nc.message.itf.IMessageService;
import nc.message.mestemptype.itf.IMestemptypeQueryService;
import nc.message.mestemptype.itf.IMestemptypeService;
import fendetor.impl.uap.pf.NCCWorkFlowServiceImpl;
import fendetor.itf.uap.pf.NCCWorkFlowService;
import fendetor.message.impl.ApproveMessageManageServiceImpl;
import fendetor.message.itf.IApproveMessageManageService;
import nc.impl.uap.UAPQueryBSImpl;
import nc.itf.uap.IUAPQueryBS;
import nc.jdbc.framework.PersistenceManager;
import nc.impl.uap.pf.PFConfigImpl;
import nc.itf.uap.pf.IPFConfig;
import nc.impl.participant.OrgQueryImpl;
import nc.impl.participant.PsndocQueryImpl;
import nc.impl.participant.UserQueryImpl;
import nc.itf.bd.psn.psndoc.IPsndocQueryService;
import nc.itf.org.IBasicOrgUnitQryService;
import nc.itf.org.IDeptQryService;
import nc.itf.org.IGroupQryService;
import nc.itf.org.IPostQueryService;
import nc.itf.uap.rbac.IUserManageQuery;
import nc.itf.uap.rbac.IUserManageQuery_C;
import nc.pubitf.rbac.IUserPubService;
import nc.impl.uap.pf.WfUserGroupQueryServiceImpl;
import nc.itf.uap.pf.IWfUserGroupQueryService;
import nc.impl.uap.pf.PFOrgUnitImpl;
import nc.impl.uap.pf.PFWorkflowQryImpl;
import nc.impl.uap.pf.WorkflowAdminImpl;
import nc.itf.uap.pf.IPFOrgUnit;
import nc.itf.uap.pf.IPFWorkflowQry;
import nc.itf.uap.pf.IWorkflowAdmin;
import nc.impl.uap.pf.PFTemplateImpl;
import nc.impl.uap.print.PrintTemplateQryImpl;
import nc.itf.uap.pf.IPFTemplate;
import nc.itf.uap.print.IPrintTemplateQry;

public class PlatformStart {
  /** The signed-in user, group, language and data source of every invocation. */
  public static final String USER_ID = "0001ZZ1000000000USER", GROUP_ID = "0001ZZ100000000GROUP",
      LANG_CODE = "simpchn", DATA_SOURCE = "design";

  /** The schema files, run in this order. */
  private static final String[] SCHEMAS = { "nc/bs/framework/start/platform-schema.sql", "nc/bs/pub/wf/schema.sql" };

  /** Held open for the life of the process. */
  private static Connection keeper;

  /** Creates the database once, sets the invocation context of the calling thread and registers the services. */
  public static synchronized void start() {
    InvocationInfoProxy info = InvocationInfoProxy.getInstance();
    info.setUserId(USER_ID);
    info.setGroupId(GROUP_ID);
    info.setLangCode(LANG_CODE);
    info.setUserDataSource(DATA_SOURCE);
    info.setTimeZone(java.util.TimeZone.getDefault().getID());
    if (keeper != null)
      return;
    try {
      keeper = DriverManager.getConnection(PersistenceManager.URL);
      for (String schema : SCHEMAS)
        runScript(keeper, schema);
    } catch (SQLException | IOException e) {
      keeper = null;
      throw new IllegalStateException("database start failed: " + e.getMessage(), e);
    }
    registerServices();
    copyHomeFiles();
  }

  /** The config files that the module reads from the home folder, copied there from the classpath unless present. */
  private static void copyHomeFiles() {
    for (String file : new String[] { "modules/riart/config/mobiletask/task_filter_config.xml",
        "modules/riart/config/mobileimagescan/moblie_imagescan.xml" }) {
      java.nio.file.Path target = java.nio.file.Paths.get(nc.bs.framework.common.RuntimeEnv.getInstance().getNCHome(), file);
      try (InputStream in = PlatformStart.class.getClassLoader().getResourceAsStream(file)) {
        if (in != null && !java.nio.file.Files.exists(target)) {
          java.nio.file.Files.createDirectories(target.getParent());
          java.nio.file.Files.copy(in, target);
        }
      } catch (IOException e) {
        throw new IllegalStateException("home file copy failed: " + e.getMessage(), e);
      }
    }
  }

  private static void registerServices() {
    // web: flow actions, instant-messaging accounts and the work calendar
    NCLocator.register(nc.itf.uap.pf.IplatFormEntry.class, new nc.impl.uap.pf.PlatFormEntryImpl());
    NCLocator.register(fendetor.pubitf.platform.workbench.IIndividualReg.class, new fendetor.impl.platform.workbench.IndividualRegImpl());
    NCLocator.register(nc.itf.bd.workcalendar.IWorkCalendarInnerService.class, new nc.impl.bd.workcalendar.WorkCalendarInnerServiceImpl());
    // web: a bill's flow instances and a definition's sub flows
    NCLocator.register(nc.itf.pub.workflowqry.IFlowInstanceQuery.class, ServiceProxy.of(nc.itf.pub.workflowqry.IFlowInstanceQuery.class, new nc.impl.uap.pf.FlowInstanceQueryImpl()));
    NCLocator.register(nc.ui.wfengine.IWFProcessCheck.class, ServiceProxy.of(nc.ui.wfengine.IWFProcessCheck.class, new nc.impl.uap.pf.FlowInstanceQueryImpl()));
    // web: function nodes and apps of bill types
    NCLocator.register(nc.itf.uap.pf.workflow.IWFActivityFuncodeService.class, ServiceProxy.of(nc.itf.uap.pf.workflow.IWFActivityFuncodeService.class, new nc.impl.uap.pf.BillFuncodeServiceImpl()));
    NCLocator.register(fendetor.putitf.riart.billtype.IBillRelatedAppService.class, ServiceProxy.of(fendetor.putitf.riart.billtype.IBillRelatedAppService.class, new nc.impl.uap.pf.BillFuncodeServiceImpl()));
    NCLocator.register(fendetor.putitf.riart.billtype.ITranstypePublishAppService.class, ServiceProxy.of(fendetor.putitf.riart.billtype.ITranstypePublishAppService.class, new nc.impl.uap.pf.BillFuncodeServiceImpl()));
    // model: the definition service over pub_wf_def and pub_wf_instance
    NCLocator.register(nc.itf.uap.pf.IWorkflowDefine.class, ServiceProxy.of(nc.itf.uap.pf.IWorkflowDefine.class, new nc.impl.uap.pf.WorkflowDefineImpl()));
    // messages: the two message centres, message template types, message metadata and approve-term texts
    MessageServiceImpl messageService = new MessageServiceImpl();
    NCLocator.register(IMessageService.class, messageService);
    NCLocator.register(IMessageQueryService.class, messageService);
    NCLocator.register(IApproveMessageManageService.class, new ApproveMessageManageServiceImpl());
    MestemptypeServiceImpl temptypeService = new MestemptypeServiceImpl();
    NCLocator.register(IMestemptypeService.class, temptypeService);
    NCLocator.register(IMestemptypeQueryService.class, temptypeService);
    NCLocator.register(IPFMessageMetaService.class, ServiceProxy.of(IPFMessageMetaService.class, new PFMessageMetaServiceImpl()));
    NCLocator.register(IApproveTermService.class, new ApproveTermServiceImpl());
    // messages: the workflow engine's task lookups (a plain stand-in; the web area widens it) and a work item's actions
    NCLocator.register(IWorkflowMachine.class, ServiceProxy.of(IWorkflowMachine.class, new WorkflowMachineImpl()));
    NCLocator.register(NCCWorkFlowService.class, ServiceProxy.of(NCCWorkFlowService.class, new NCCWorkFlowServiceImpl()));
    // lists: participant units, flow queries and flow administration
    NCLocator.register(IPFOrgUnit.class, ServiceProxy.of(IPFOrgUnit.class, new PFOrgUnitImpl()));
    NCLocator.register(IPFWorkflowQry.class, new PFWorkflowQryImpl());
    NCLocator.register(IWorkflowAdmin.class, new WorkflowAdminImpl());
    // conversion: formula rules and bill functions
    NCLocator.register(IPFConfig.class, ServiceProxy.of(IPFConfig.class, new PFConfigImpl()));
    // persistence: queries and VO reads
    NCLocator.register(IUAPQueryBS.class, new UAPQueryBSImpl());
    // participants: org, department, group, post, person and user services; workflow user groups
    OrgQueryImpl orgQuery = new OrgQueryImpl();
    NCLocator.register(IBasicOrgUnitQryService.class, orgQuery);
    NCLocator.register(IDeptQryService.class, orgQuery);
    NCLocator.register(IGroupQryService.class, orgQuery);
    NCLocator.register(IPostQueryService.class, orgQuery);
    NCLocator.register(IPsndocQueryService.class, new PsndocQueryImpl());
    UserQueryImpl userQuery = new UserQueryImpl();
    NCLocator.register(IUserManageQuery.class, userQuery);
    NCLocator.register(IUserManageQuery_C.class, userQuery);
    NCLocator.register(IUserPubService.class, userQuery);
    NCLocator.register(IWfUserGroupQueryService.class, new WfUserGroupQueryServiceImpl());
    // mail: template assignments of function nodes and print templates
    NCLocator.register(IPFTemplate.class, new PFTemplateImpl());
    NCLocator.register(IPrintTemplateQry.class, new PrintTemplateQryImpl());
    // rest: the function registry
    nc.impl.uap.bbd.func.FuncRegisterServiceImpl funcReg = new nc.impl.uap.bbd.func.FuncRegisterServiceImpl();
    NCLocator.register(nc.itf.uap.bbd.func.IFuncRegisterQueryService.class, funcReg);
    NCLocator.register(nc.itf.uap.bbd.func.IFuncRegisterService.class, funcReg);
    // rest: the module deployer and the cluster listener of platform files
    NCLocator.register(nc.bs.framework.core.ModuleDeployerAccess.class, new nc.bs.framework.core.ModuleDeployerAccess());
    nc.bs.framework.cluster.impl.ClusterMessageFacade.addListener("nc.bs.pub.pf.PFClusterListener", "nc.bs.pub.pf.PFClusterMessageFilter");
    // rest: the bill type service of the change logs
    NCLocator.register(fendetor.putitf.riart.billtype.IBilltypeService.class, ServiceProxy.of(fendetor.putitf.riart.billtype.IBilltypeService.class, new nc.impl.riart.billtype.BilltypeServiceImpl()));
    // rest: the cross-service lookup of attachment plug-ins
    NCLocator.register(fendetor.pubitf.riart.pf.INccPFCrossServiceQuery.class, ServiceProxy.of(fendetor.pubitf.riart.pf.INccPFCrossServiceQuery.class, new fendetor.impl.riart.pf.NccPFCrossServiceQueryImpl()));
    // rest: the bill type service of the bill type cache, the bill-flow configuration service
    NCLocator.register(fendetor.itf.uap.pf.INCCBipBillTypeService.class, ServiceProxy.of(fendetor.itf.uap.pf.INCCBipBillTypeService.class, new fendetor.impl.uap.pf.NCCBipBillTypeServiceImpl()));
    NCLocator.register(nc.itf.uap.pf.IPFMetaModel.class, ServiceProxy.of(nc.itf.uap.pf.IPFMetaModel.class, new nc.impl.uap.pf.PFMetaModelImpl()));
    // rest: the module's remote-call service (its own class), which runs a client's invocation here
    NCLocator.register(nc.itf.uap.pf.IPFRemoteService.class, new nc.impl.uap.pf.PFRemoteServiceImpl());
  }

  /** Runs a classpath SQL file: statements end with ";", lines starting with "--" are comments. */
  private static void runScript(Connection con, String resource) throws IOException, SQLException {
    InputStream in = PlatformStart.class.getClassLoader().getResourceAsStream(resource);
    if (in == null)
      throw new IOException("schema not on the classpath: " + resource);
    StringBuilder sql = new StringBuilder();
    try (in; Statement st = con.createStatement()) {
      for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
        if (line.trim().startsWith("--"))
          continue;
        sql.append(line).append('\n');
        if (line.trim().endsWith(";")) {
          st.execute(sql.toString().trim().replaceAll(";$", ""));
          sql.setLength(0);
        }
      }
    }
  }

  public static void main(String[] args) throws SQLException {
    start();
    try (Statement st = keeper.createStatement();
        ResultSet rs = st.executeQuery("select table_name from information_schema.tables where table_schema = 'public' order by table_name")) {
      StringBuilder names = new StringBuilder();
      int n = 0;
      while (rs.next()) {
        names.append(n++ % 8 == 0 ? "\n  " : " ").append(rs.getString(1));
      }
      System.out.println("Database " + PersistenceManager.URL + ": " + n + " tables" + names);
    }
    System.out.println("Invocation context: user " + USER_ID + ", group " + GROUP_ID + ", language " + LANG_CODE
        + ", data source " + DATA_SOURCE);
    System.out.println(NCLocator.registeredNames().size() + " services registered:");
    for (String name : NCLocator.registeredNames())
      System.out.println("  " + name + " -> " + NCLocator.getInstance().lookup(name).getClass().getName());
  }
}
