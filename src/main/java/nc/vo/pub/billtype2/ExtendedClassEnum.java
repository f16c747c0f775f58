/*
 * Lists the kinds of extension class that can be registered, each tied to a fixed integer code and
 * a localized display label. The code passed to the constructor is kept in intValue and returned
 * by getIntValue; it is not the same as ordinal(). For example, MSGCONFIG_RECEIVER is the third
 * constant, so its ordinal is 2, but its code is 3. The codes are not consecutive and not in
 * declaration order: NCCProcessMessageState (37) is declared before NCC_PUBLISH_SOURCE_APP (36).
 * toString is overridden to return the label, so persistence and Enum.valueOf must use name() or
 * the integer code, not toString().
 */
package nc.vo.pub.billtype2;

import nc.vo.ml.NCLangRes4VoTransl;

/**
 * 拓展类类型
 */
public enum ExtendedClassEnum {

	/**流程执行情况查询类*/
	@Deprecated
	FLOWQUERY(0),  //废弃
	/**参与者过滤类*/
	PARTICIPANT_FILTER(1),
	/**发送消息配置发送目标类 */
	MSGCONFIG_RECEIVER(3),
	/**模板节点的「复制」操作前处理类 | 单据「复制」时对单据数据的前处理。 */
	FUNCTION_COPY(4),
	/**流程查询功能回写扁平化单据用数据类*/
	QRY_FLAT_DATA(5),
	/**交易类型编辑扩展类   | 继承IAsFirTr-ansactionEdit的扩展类 */
	TRANSACTION_EDITOR(6),
	/* 交易类型业务逻辑处理扩展类 */
	TRANSACTION_BIZ(7),
	/* 用户定义规则扩展类 */
	USERGROUP_RULE(8),
	/* 自定义指派标签页处理类（前台） */
	PROC_CLIENT(9),
	/**工作流 后台的工作流回调类 */
	BUSI_CALLBACK(10),
	/*工作流-流程持久化监听类*/
	PROCESS_PERSIST_LISTENER(11),
	/*移动提交生成单据的处理类*/
	MOBILEBILL_CONSTRUCT_LISTENER(12),
	/* 自定义指派标签页处理类（后台） */
	PROC_CLIENT_BS(13),
	/* 消息中心消息优先级回调类 | 用于消息中心（已过时）*/
	MESSAGE_PRIORITY_CALLBACK(14),
	/*发送消息目的模板查询类  * 通过此控制模板发送目标导航*/
	DEST_TRANSTYPE(15),
	/* 节点的「消息模板配置」控制类 */
	ORGANIZTION_FILTER(16),
	/*流程实例状态变更流程监听器*/
	INSTANCE_STATE_CHANGE_LISTENER(17),
	/* 消息中心参与者扩展类*/
	CUSTOM_PARTICIPANT(18),
	/** 消息中心消息信息回调类*/
	MESSAGECENTER_INFO_CALLBACK(19),
	/** 动作类运行监听回调*/
	BILL_ACTIONCLASS_RUN_LISTENER(20),
	/** 消息模板数据源 */
	MESSAGE_TEMP_DATASOURCE(21),
	/** 回退校验类 */
	BACKWARD_CHECKER(22),
	/** 成功后提示框消息回调 */
	AFTER_SUCESS_HINTMESSAGE_CALLBACK(23),
	/** 跳转引入外系统单据功能扩展 */
	NCC_TRANS_EXTEND_URL(24),
	/** 审批前检查扩展 */
	NCC_BEFORE_APPROVE_CHECK(25),
	/** 审批业务处理类需要实现INCCApproveProcessBiz接口*/
	NCCAPPROVEPROCESS_BIZ(26),
	/** 交易类型扩展类需要实现INCCTransBiz接口 */
	NCCTRANSACTION_BIZ(27),
	/** 交易类型转换扩展类需要实现INCCTransConvert接口*/
	NCCTRANSACTION_CONVERT(28),
	/** 跨服务器前置校验类需要实现INCCCrossServerPreCheck接口*/
	NCCCROSS_SERVER_PRE_CHECK(29),
	/** 移动审批组件,审批串联接口*/
	NCCLINKAPP(30),
	/** 移动审批组件,审批通过接口*/
	NCCAPPROVEAPP(32),
	/** 移动审批组件,流程构建权限过滤接口*/
	NCCLINKPERMCHECK(33),
	/** 移动场景拓展注册的接口,例如：移动工作流侧栏组件*/
	NCC_EXTEND_SENCE(34),
	/** 外系统集成平台消息状态变更拓展控制*/
	NCCProcessMessageState(37),
	/** 公文发布拓展*/
	NCC_PUBLISH_SOURCE_APP(36),
	/** 实现UAP平台的IEnclosureHandler接口 */
	NCC_Accessory_Control(38),
	/**
	 * These two trailing constants have no doc comment; their labels come only from the resource
	 * keys used in toString.
	 */
	NCC_MOBILE_BILLDATA_LISTENER(39), 
	NCC_BILLTRACE_DEFSHOW(40)
	;

	

	/**
	 * The code given in the constructor. It stays separate from ordinal(), so inserting or
	 * reordering constants does not change a stored code, while adding a new constant needs a code
	 * that no other constant uses.
	 */
	private int intValue;

	/**
	 * Enum constructors are private by rule; each constant supplies its code here once, at class
	 * initialization.
	 */
	private ExtendedClassEnum(int value) {
		this.intValue = value;
	}

	/**
	 * Returns the stored code. Any reverse lookup from a stored integer has to compare against
	 * this value, not against ordinal().
	 */
	public int getIntValue() {
		return intValue;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {

		// Each label is looked up through NCLangRes4VoTransl by a resource module and a key every
		// time this is called, so nothing is cached on the constant. Most keys use the "platform"
		// module, and the module changes per constant further down.
		switch (this) {
		case FLOWQUERY:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("platform",
					"BilltypeVO-000003");
		case PARTICIPANT_FILTER:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("platform",
					"BilltypeVO-000004");
		case MSGCONFIG_RECEIVER:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("platform",
					"BilltypeVO-000005");
		case FUNCTION_COPY:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("platform",
					"BilltypeVO-000006");
		case QRY_FLAT_DATA:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("platform",
					"BilltypeVO-000007");
		case TRANSACTION_EDITOR:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("platform",
					"BilltypeVO-000008");
		case TRANSACTION_BIZ:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("platform",
					"BilltypeVO-000009");
		case USERGROUP_RULE:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("platform",
					"BilltypeVO-000010");
		case PROC_CLIENT:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("platform",
					"BilltypeVO-000011");
		case BUSI_CALLBACK:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("platform",
					"BilltypeVO-000012");
		case PROCESS_PERSIST_LISTENER:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("platform",
					"ExtendedClassEnum-000000");
		case MOBILEBILL_CONSTRUCT_LISTENER:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("platform",
					"ExtendedClassEnum-000001");
		case PROC_CLIENT_BS:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("platform",
					"ExtendedClassEnum-000002");
		case MESSAGE_PRIORITY_CALLBACK:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("platform",
					"ExtendedClassEnum-000003");
		case DEST_TRANSTYPE:
			// From here DEST_TRANSTYPE, ORGANIZTION_FILTER and MESSAGECENTER_INFO_CALLBACK read
			// from the "pfworkflow65" module, which uses a shorter key series than the "platform"
			// entries.
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow65",
					"ExtendedClassEnum-0000");
		case ORGANIZTION_FILTER:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow65",
					"ExtendedClassEnum-0001");
		case INSTANCE_STATE_CHANGE_LISTENER:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("platform",
					"ExtendedClassEnum-000004");
		case CUSTOM_PARTICIPANT:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("platform",
					"ExtendedClassEnum-000005");
		case MESSAGECENTER_INFO_CALLBACK:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow65",
					"ExtendedClassEnum-0002");
		case BILL_ACTIONCLASS_RUN_LISTENER:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("platform",
					"ExtendedClassEnum-000006");
		case MESSAGE_TEMP_DATASOURCE:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("platform",
					"ExtendedClassEnum-000007");
		case BACKWARD_CHECKER:
		    return NCLangRes4VoTransl.getNCLangRes().getStrByID("platform",
                            "ExtendedClassEnum-000008");
		case AFTER_SUCESS_HINTMESSAGE_CALLBACK:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("platform",
					"ExtendedClassEnum-000009");
		case NCC_TRANS_EXTEND_URL:
			// Later constants read from the "app_13050201billtypemng" module. Their keys are not
			// in declaration order: NCCLINKPERMCHECK uses key 00072, which follows the key used by
			// NCC_Accessory_Control.
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("app_13050201billtypemng",
					"app_13050201billtypemng_00039");
		case NCC_BEFORE_APPROVE_CHECK:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("app_13050201billtypemng",
					"app_13050201billtypemng_00040");
		case NCCAPPROVEPROCESS_BIZ:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("app_13050201billtypemng",
					"app_13050201billtypemng_00041");
		case NCCTRANSACTION_BIZ:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("app_13050201billtypemng",
					"app_13050201billtypemng_00042");
		case NCCTRANSACTION_CONVERT:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("app_13050201billtypemng",
					"app_13050201billtypemng_00043");
		case NCCLINKAPP:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("app_13050201billtypemng",
					"app_13050201billtypemng_00044");
		case NCCAPPROVEAPP:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("app_13050201billtypemng",
					"app_13050201billtypemng_00045");
		case NCC_EXTEND_SENCE:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("app_13050201billtypemng",
					"app_13050201billtypemng_00046");
		case NCC_PUBLISH_SOURCE_APP:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("app_13050201billtypemng",
					"app_13050201billtypemng_00047");
		//实现UAP平台的IEnclosureHandler接口	用于展开前操作
		case NCC_Accessory_Control:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("app_13050201billtypemng",
					"app_13050201billtypemng_00053");
		case NCCLINKPERMCHECK:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("app_13050201billtypemng",
					"app_13050201billtypemng_00072");
		case NCCProcessMessageState:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("app_13050201billtypemng",
					"app_13050201billtypemng_00073");
		case NCC_MOBILE_BILLDATA_LISTENER:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("app_13050201billtypemng",
					"app_13050201billtypemng_00074");
		case NCC_BILLTRACE_DEFSHOW:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("app_13050201billtypemng",
					"app_13050201billtypemng_00075");
		// Any constant not matched by a case above gets the literal "Error" instead of a localized
		// label.
		default:
			return "Error";
		}

	}

}
