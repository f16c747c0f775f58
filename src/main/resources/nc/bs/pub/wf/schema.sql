-- The module's tables: the columns that its VOs and its SQL name. One statement per ";"-ended block.

-- work items (approval notes)
create table pub_workflownote (
  pk_checkflow varchar(50) primary key,
  pk_wf_task varchar(50),
  pk_billtype varchar(50),
  billid varchar(50),
  billno varchar(100),
  billversionpk varchar(50),
  pk_org varchar(50),
  pk_group varchar(50),
  senderman varchar(50),
  senddate char(19),
  checkman varchar(50),
  agencyuser varchar(50),
  dealdate char(19),
  dealtimemillis bigint,
  approvestatus int,
  approveresult varchar(50),
  checknote varchar(2000),
  messagenote varchar(2000),
  actiontype varchar(50),
  workflow_type int,
  priority int,
  receivedeleteflag char(1),
  observer varchar(50),
  actor varchar(200),
  actortype varchar(50),
  approvelinkname varchar(200),
  dr int default 0,
  ts char(19)
);

-- flow instances, their activity instances and tasks
create table pub_wf_instance (
  pk_wf_instance varchar(50) primary key,
  processdefid varchar(50),
  billid varchar(50),
  billversionpk varchar(50),
  billno varchar(100),
  billtype varchar(50),
  billmaker varchar(50),
  billcommiter varchar(50),
  pk_org varchar(50),
  pk_group varchar(50),
  startts char(19),
  endts char(19),
  procstatus int,
  procresult varchar(50),
  workflow_type int,
  src_pk_actinstance varchar(50),
  dr int default 0,
  ts char(19)
);

-- supervisors (type 0) and trackers (type 1) of flow instances
create table pub_wf_instance_b (
  pk_wf_instance_b varchar(50) primary key,
  pk_wf_instance varchar(50),
  supervisor varchar(50),
  type int
);

create table pub_wf_actinstance (
  pk_wf_actinstance varchar(50) primary key,
  pk_wf_instance varchar(50),
  activitydefid varchar(50),
  actstatus int
);

create table pub_wf_task (
  pk_wf_task varchar(50) primary key,
  pk_wf_instance varchar(50),
  pk_wf_actinstance varchar(50),
  processdefid varchar(50),
  activitydefid varchar(50),
  taskstatus int,
  taskresult varchar(50),
  tasktype int,
  createtime char(19),
  modifytime char(19),
  isautocomplete char(1),
  processmode int,
  processmodevalue varchar(50),
  processpassingthreshold varchar(50),
  rejecttacheactivityid varchar(50),
  ts char(19)
);

-- flow definitions
create table pub_wf_def (
  pk_wf_def varchar(50) primary key,
  fatherpk varchar(50),
  processdefid varchar(50),
  node_name varchar(200),
  node_name2 varchar(200),
  node_name3 varchar(200),
  node_name4 varchar(200),
  node_name5 varchar(200),
  node_name6 varchar(200),
  node_selectdatename varchar(200),
  node_type varchar(50),
  ctmscode varchar(50),
  pre_processdefid varchar(50),
  ctmsingorevalidity varchar(50),
  emendenum int,
  version varchar(50),
  createdate char(19),
  creator varchar(50),
  modifydate char(19),
  modifier varchar(50),
  pk_org varchar(50),
  pk_group varchar(50),
  org_contains_sub int,
  orgcount int,
  content varchar,
  billmaker varchar(50),
  billmaker_type varchar(50),
  billtype varchar(50),
  pk_billtypeid varchar(50),
  workflow_type int,
  validity int,
  priority int,
  supervisor varchar(50),
  startaction varchar(50),
  activerefnum int,
  subflowids varchar(2000),
  fakeid varchar(50),
  dr int default 0,
  ts char(19)
);

-- bill exchange (VO change) formulas, their rules, split items and upgrade rules
create table pub_vochange (
  pk_vochange varchar(50) primary key,
  src_systype varchar(50),
  dest_systype varchar(50),
  src_billtype varchar(50),
  dest_billtype varchar(50),
  src_transtype varchar(50),
  dest_transtype varchar(50),
  pk_group varchar(50),
  pk_busitype varchar(50),
  frontclass varchar(200),
  backclass varchar(200),
  reservefrontclass varchar(200),
  reservebackclass varchar(200),
  src_billui varchar(200),
  src_qrytemplate varchar(50),
  src_nodekey varchar(50),
  src_appcode varchar(50),
  src_pagecode varchar(50),
  src_nccqueryclass varchar(200),
  busitypecustomed char(1),
  upgradeexclass varchar(200),
  ts char(19)
);

create table pub_vochange_b (
  pk_vochange_b varchar(50) primary key,
  pk_vochange varchar(50),
  dest_attr varchar(200),
  dest_attrname varchar(200),
  ruledata varchar(2000),
  ruledata_name varchar(2000),
  ruletype int,
  ismodified char(1),
  updatedtogroup char(1),
  dr int default 0,
  ts char(19)
);

create table pub_vochange_s (
  pk_vochange_s varchar(50) primary key,
  pk_vochange varchar(50),
  pk_vosplititem varchar(50),
  timespace int,
  item varchar(200),
  itemtype int,
  itemname varchar(200),
  ismust char(1),
  selected char(1),
  ismodified char(1)
);

create table pub_vochange_b_upgrade (
  pk_vochange_b_upgrade varchar(50) primary key,
  pk_vochange varchar(50),
  pk_vochange_b varchar(50),
  dest_attr varchar(200),
  ruledata varchar(2000),
  ruletype int,
  oldversion varchar(50),
  updatedtogroup char(1),
  dr int default 0,
  ts char(19)
);

-- bill interface definitions
create table pub_billitfdef (
  pk_billitfdef varchar(50) primary key,
  src_billtype varchar(50),
  src_transtype varchar(50),
  dest_billtype varchar(50),
  dest_transtype varchar(50),
  src_billid varchar(50),
  src_transid varchar(50),
  dest_billid varchar(50),
  dest_transid varchar(50),
  pk_group varchar(50),
  pk_org varchar(50),
  pk_busitype varchar(50),
  vdef varchar(200),
  vdef2 varchar(200),
  vdef3 varchar(200),
  ts char(19)
);

-- workflow user groups and their members
create table pub_wfgroup (
  pk_wfgroup varchar(50) primary key,
  code varchar(50),
  name varchar(200),
  deftype varchar(1),
  billtype varchar(50),
  pk_group varchar(50)
);

create table pub_wfgroup_b (
  pk_wfgroup_b varchar(50) primary key,
  pk_wfgroup varchar(50),
  cuserid varchar(50)
);

-- general participant rules
create table pub_generalrule (
  pk_generalrule varchar(50) primary key,
  code varchar(50),
  rulename varchar(200),
  pfrule_explain varchar(500),
  classname varchar(200),
  module varchar(50),
  billtype varchar(50),
  ts char(19)
);

-- workflow gadgets
create table pub_workflowgadget (
  pk_workflowgadget varchar(50) primary key,
  billtype varchar(50),
  gadget_name varchar(200),
  classname varchar(200)
);

-- bill functions (split items, message variables) and registered dynamic organisation units
create table pub_function (
  pk_function varchar(50) primary key,
  code varchar(50),
  classname varchar(200),
  methodname varchar(200),
  arguments varchar(500),
  returntype varchar(200),
  pk_billtype varchar(50),
  functionnote varchar(200),
  functionnote_resid varchar(50),
  hintmessage varchar(200),
  hintmessage_resid varchar(50),
  iscomp char(1),
  functype int,
  dr int default 0,
  ts char(19)
);

create table pub_dynamicorg (
  pk_dynamicorg varchar(50) primary key,
  orgclass varchar(200),
  builderclass varchar(200),
  resolverclass varchar(200)
);

-- what each sent message is about, and the groups' texts of the approval actions
create table pub_wf_messagemeta (
  pk_wf_messagemeta varchar(50) primary key,
  pk_group varchar(50), message_type varchar(50), billtype varchar(50), billid varchar(50), billno varchar(50),
  activity_id varchar(50), pk_message varchar(50), pk_checkflow varchar(50), pk_wf_instance varchar(50),
  receiver varchar(50), title varchar(500), senddate char(19), dr int default 0, ts char(19)
);

create table pub_wf_termsetting (
  pk_termsetting varchar(50) primary key,
  pk_group varchar(50), term_code varchar(50),
  term_text varchar(200), term_text2 varchar(200), term_text3 varchar(200), term_text4 varchar(200),
  term_text5 varchar(200), term_text6 varchar(200)
);

-- handlers that turn a business exception of an approval into an alert the user may pass
create table pub_wf_alertctrl (
  exceptionclass varchar(200),
  module varchar(50),
  pluginclass varchar(200)
);

-- business flows (business types)
create table bd_busitype (
  pk_busitype varchar(50) primary key,
  pk_group varchar(50), busicode varchar(50), businame varchar(200), businame2 varchar(200), businame3 varchar(200),
  businame4 varchar(200), businame5 varchar(200), businame6 varchar(200), busiprop int, primarybilltype varchar(50),
  version varchar(50), validity int, dr int default 0, ts char(19)
);

-- attachment root-path plug-ins of bill types or modules
create table pub_attr_plugin (
  billtype varchar(50),
  module varchar(50),
  pluginclassname varchar(200)
);

-- source bills of a business flow's bill types, and the action constraints
create table pub_billsource (
  pk_billsource varchar(50) primary key,
  billbusinessid varchar(50), referbilltype varchar(50), pk_billtype varchar(50), pk_businesstype varchar(50),
  dr int default 0, ts char(19)
);

create table pub_actionconstrict (
  pk_actionconstric varchar(50) primary key,
  actiontype varchar(50), configflag int, errhintmsg varchar(200), functionid varchar(50), operator varchar(50),
  pk_billtype varchar(50), pk_businesstype varchar(50), sysindex int, ysf varchar(20),
  isbefore char(1), pk_group varchar(50), dr int default 0, ts char(19)
);

-- bill types that share reject handling
create table bd_sharebilltype (
  pk_billtype varchar(50),
  billtypecode varchar(50), classtype int, pk_group varchar(50), istransaction char(1), dr int default 0, ts char(19)
);
