-- The platform's tables that the module reads: the columns that the VOs and the module's SQL name. One statement per ";"-ended block.

-- users and their content languages
create table sm_user (
  cuserid varchar(50) primary key,
  user_code varchar(50),
  user_name varchar(200),
  user_name2 varchar(200),
  user_name3 varchar(200),
  user_name4 varchar(200),
  user_name5 varchar(200),
  user_name6 varchar(200),
  user_type int,
  pk_base_doc varchar(50),
  base_doc_type int,
  pk_psndoc varchar(50),
  enablestate int,
  disabledate char(19),
  contentlang varchar(50),
  pk_org varchar(50),
  pk_group varchar(50)
);

-- the instant-messaging accounts users are bound to
create table sm_user_im (
  cuserid varchar(50) primary key,
  imaccount varchar(100)
);

create table pub_multilang (
  pk_multilang varchar(50) primary key,
  langcode varchar(50),
  langseq int
);
-- the platform's main language, the one the start signs in with
insert into pub_multilang (pk_multilang, langcode, langseq) values ('0001ZZ10000000LANG01', 'simpchn', 1);

-- organizations, departments and staff
create table org_orgs (
  pk_org varchar(50) primary key,
  code varchar(50),
  name varchar(200),
  pk_fatherorg varchar(50),
  principal varchar(50),
  pk_group varchar(50),
  isbusinessunit char(1)
);

create table org_dept (
  pk_dept varchar(50) primary key,
  code varchar(50),
  name varchar(200),
  pk_fatherorg varchar(50),
  pk_org varchar(50),
  principal varchar(50),
  pk_group varchar(50)
);

create table bd_psndoc (
  pk_psndoc varchar(50) primary key,
  code varchar(50),
  name varchar(200),
  pk_org varchar(50),
  pk_group varchar(50)
);

create table bd_psnjob (
  pk_psnjob varchar(50) primary key,
  pk_psndoc varchar(50),
  pk_org varchar(50),
  pk_dept varchar(50),
  pk_post varchar(50),
  ismainjob char(1),
  indutydate char(19),
  enddutydate char(19)
);

-- bill and transaction types
create table bd_billtype (
  pk_billtypeid varchar(50) primary key,
  pk_billtypecode varchar(50),
  accountclass varchar(50),
  billstyle int,
  billtypename varchar(200),
  billtypename2 varchar(200),
  billtypename3 varchar(200),
  billtypename4 varchar(200),
  billtypename5 varchar(200),
  billtypename6 varchar(200),
  checkclassname varchar(200),
  classname varchar(200),
  def1 varchar(200),
  def2 varchar(200),
  def3 varchar(200),
  isaccount char(1),
  isroot char(1),
  nodecode varchar(50),
  referclassname varchar(200),
  systemcode varchar(50),
  wherestring varchar(2000),
  pk_group varchar(50),
  pk_org varchar(50),
  islock char(1),
  parentbilltype varchar(50),
  component varchar(200),
  canextendtransaction char(1),
  istransaction char(1),
  isbizflowbill char(1),
  datafinderclz varchar(200),
  webnodecode varchar(50),
  transtype_class varchar(200),
  isapprovebill char(1),
  emendenumclass varchar(200),
  issupportmobile char(1),
  forwardbilltype varchar(50),
  iseditableproperty char(1),
  isrejectuneditableproperty char(1),
  isenablebutton char(1),
  ncbrcode varchar(200),
  billcoderule varchar(200),
  isenabletranstypebcr char(1),
  islightbill char(1),
  isworkflowcanautoapprove char(1),
  isshowtranstypename char(1),
  dr int default 0,
  ts char(19)
);

-- participants: groups, posts, roles, user groups, responsibilities, reporting structures
create table org_group (
  pk_group varchar(50) primary key,
  code varchar(50),
  name varchar(200)
);

create table om_post (
  pk_post varchar(50) primary key,
  postcode varchar(50),
  postname varchar(200),
  suporior varchar(50),
  pk_org varchar(50),
  pk_group varchar(50)
);

create table sm_role (
  pk_role varchar(50) primary key,
  role_code varchar(50),
  role_name varchar(200),
  pk_org varchar(50),
  pk_group varchar(50)
);

create table sm_rolegroup (
  pk_rolegroup varchar(50) primary key,
  code varchar(50),
  name varchar(200),
  pk_org varchar(50),
  pk_group varchar(50)
);

create table sm_usergroup (
  pk_usergroup varchar(50) primary key,
  groupcode varchar(50),
  groupname varchar(200),
  pk_org varchar(50),
  pk_group varchar(50)
);

create table sm_responsibility (
  pk_responsibility varchar(50) primary key,
  code varchar(50),
  name varchar(200),
  pk_org varchar(50),
  pk_group varchar(50)
);

create table corg_busireportstru (
  pk_busireportstru varchar(50) primary key,
  code varchar(50),
  name varchar(200),
  pk_org varchar(50),
  pk_group varchar(50)
);

-- business systems and function nodes of bill types
create table dap_dapsystem (
  systypecode varchar(50) primary key,
  systypename varchar(200),
  moduleid varchar(50),
  parentcode varchar(50),
  resid varchar(50)
);

create table bd_billtype_func (
  pk_billtype_func varchar(50) primary key,
  funcode varchar(50),
  ismakebill char(1),
  pk_billtypeid varchar(50),
  billtype varchar(50),
  nodetype int,
  activitytype int,
  dr int default 0,
  ts char(19)
);

create table sm_funcregister (
  funcode varchar(50) primary key,
  fun_name varchar(200),
  cfunid varchar(50),
  fun_property int,
  class_name varchar(200),
  pk_group varchar(50)
);

-- menus, their items and the parameters of function nodes
create table sm_menuregister (
  pk_menu varchar(50) primary key,
  menucode varchar(50),
  isenable char(1)
);

create table sm_menuitemreg (
  pk_menuitem varchar(50) primary key,
  pk_menu varchar(50),
  menuitemcode varchar(50),
  menuitemname varchar(200),
  funcode varchar(50),
  menudes varchar(200),
  ismenutype char(1)
);

create table sm_paramregister (
  pk_param varchar(50) primary key,
  parentid varchar(50),
  paramname varchar(50),
  paramvalue varchar(200)
);

-- roles of users
create table sm_user_role (
  cuserid varchar(50),
  pk_role varchar(50)
);

-- time limits of flow instances and work items, in days, with the days before the limit to remind in
create table pub_wf_timelimit (
  pk_object varchar(50) primary key,
  timelimit int,
  timeremind int
);

-- saved query schemes of function nodes
create table pub_query_scheme (
  pk_queryscheme varchar(50) primary key,
  funcode varchar(50)
);

-- plug-in classes of bill types, by kind (classtype)
create table bd_billtype2 (
  pk_billtype varchar(50),
  classtype int,
  classname varchar(200),
  code varchar(50),
  pk_billtypeid varchar(50),
  dr int default 0,
  ts char(19)
);

-- messages: the message centre's messages, the web message centre's messages by kind and its inboxes
create table sm_msg_content (
  pk_message varchar(50) primary key,
  subject varchar(500), content varchar(4000), contenttype varchar(50), msgsourcetype varchar(50), msgtype varchar(50),
  sender varchar(50), receiver varchar(50), isdelete char(1), ishandled char(1), isread char(1), pk_group varchar(50),
  pk_org varchar(50), sendtime char(19), sendstate char(1), priority int, detail varchar(4000), pk_detail varchar(200),
  domainflag varchar(50), subcolor varchar(50), funcid varchar(50), billtype varchar(50), billid varchar(50), receipt char(1),
  def varchar(500), dr int default 0, ts char(19)
);

create table sm_msg_approve (
  pk_message varchar(50) primary key,
  subject varchar(500), content varchar(4000), contenttype varchar(50), msgtype varchar(50), msgsourcetype varchar(50),
  priority int, workflowtype varchar(10), detail varchar(4000), billid varchar(50), billtype varchar(50), billno varchar(50),
  funccode varchar(50), params varchar(500), sendtime char(19), sender varchar(50), sendstate char(1), receiver varchar(50),
  pk_group varchar(50), pk_org varchar(50), funcid varchar(50), pk_detail varchar(200), receipt char(1), canbatch char(1),
  dr int default 0, ts char(19)
);

create table sm_msg_notice (
  pk_message varchar(50) primary key,
  subject varchar(500), content varchar(4000), contenttype varchar(50), msgtype varchar(50), msgsourcetype varchar(50),
  msgnoticetype varchar(50), priority int, workflowtype varchar(10), detail varchar(4000), billid varchar(50),
  billtype varchar(50), billno varchar(50), funccode varchar(50), params varchar(500), sendtime char(19), sender varchar(50),
  sendstate char(1), receiver varchar(50), pk_group varchar(50), pk_org varchar(50), funcid varchar(50),
  pk_detail varchar(200), receipt char(1), dr int default 0, ts char(19)
);

create table sm_msg_todo (
  pk_message varchar(50) primary key,
  subject varchar(500), content varchar(4000), contenttype varchar(50), msgsourcetype varchar(50), detail varchar(4000),
  billid varchar(50), billtype varchar(50), billno varchar(50), funccode varchar(50), sendtime char(19), sender varchar(50),
  receiver varchar(50), pk_group varchar(50), pk_detail varchar(200), dr int default 0, ts char(19)
);

create table sm_msg_prealert (
  pk_message varchar(50) primary key,
  subject varchar(500), content varchar(4000), contenttype varchar(50), msgsourcetype varchar(50), detail varchar(4000),
  billid varchar(50), billtype varchar(50), billno varchar(50), funccode varchar(50), sendtime char(19), sender varchar(50),
  receiver varchar(50), pk_group varchar(50), pk_detail varchar(200), dr int default 0, ts char(19)
);

create table sm_msg_user (
  pk_message varchar(50),
  cuserid varchar(50),
  destination varchar(20),
  isread char(1),
  isreject char(1)
);

-- message template types (a tree) and their variables
create table sm_msg_temptype (
  pk_temptype varchar(50) primary key,
  parentpk varchar(50), tempcode varchar(100), metaid varchar(50),
  name varchar(200), name2 varchar(200), name3 varchar(200), name4 varchar(200), name5 varchar(200), name6 varchar(200)
);

create table sm_msg_tempvar (
  pk_tempvar varchar(50) primary key,
  pk_temptype varchar(50), varcode varchar(100), name varchar(200), resid varchar(50)
);

-- business log entries
create table sm_busilog (
  pk_busilog varchar(50) primary key,
  pk_busiobj varchar(50), busiobjcode varchar(100), busiobjname varchar(300), typepk_busiobj varchar(50),
  pk_operation varchar(50), logmsg varchar(2000), pk_user varchar(50), pk_group varchar(50), logtime char(19)
);

-- templates of function nodes (tempstyle 3: print), print templates, and the function nodes of bill types
create table pub_systemplate (
  pk_systemplate varchar(50) primary key,
  funnode varchar(50), templateid varchar(50), tempstyle int, pk_group varchar(50)
);

create table pub_print_template (
  ctemplateid varchar(50) primary key,
  vtemplatename varchar(200), pk_group varchar(50)
);

create table pub_funccodetocode (
  pk_funccodetocode varchar(50) primary key,
  billtype varchar(50), nodecode varchar(50), nodetype int, mainnodecode varchar(50)
);
