/*
 * String constants for the XPDL element and attribute names, shared by the parser and the
 * serializer so both read and write the same spellings. These are local names; the parser matches
 * them after dropping any prefix.
 */
package nc.vo.wfengine.core.parser;

/**
 * Element and attribute names of XPDL 1.0 used by the parser and the serializer, with the few
 * attributes this module adds (names in further languages, mail and mobile settings).
 */
public interface XPDLNames {

	/**
	 * The serializer writes this as the default namespace on Package; the parser never checks it.
	 */
	String XPDL_NS = "http://www.wfmc.org/2002/XPDL1.0";
	/**
	 * Written as PackageHeader/XPDLVersion by the serializer and never read back by the parser.
	 */
	String XPDL_VERSION_VALUE = "1.0";

	String PACKAGE = "Package";
	String PACKAGE_HEADER = "PackageHeader";
	String XPDL_VERSION = "XPDLVersion";
	String VENDOR = "Vendor";
	String CREATED = "Created";
	String WORKFLOW_PROCESSES = "WorkflowProcesses";
	String WORKFLOW_PROCESS = "WorkflowProcess";
	String PROCESS_HEADER = "ProcessHeader";
	String REDEFINABLE_HEADER = "RedefinableHeader";
	String AUTHOR = "Author";
	String VERSION = "Version";
	String DESCRIPTION = "Description";
	String DATA_FIELDS = "DataFields";
	String DATA_FIELD = "DataField";
	String DATA_TYPE = "DataType";
	String BASIC_TYPE = "BasicType";
	/**
	 * Written for any data type that isn't a BasicType; the parser treats every DataType without a
	 * BasicType as a schema type.
	 */
	String SCHEMA_TYPE = "SchemaType";
	String INITIAL_VALUE = "InitialValue";
	String LENGTH = "Length";
	String PARTICIPANTS = "Participants";
	String PARTICIPANT = "Participant";
	String PARTICIPANT_TYPE = "ParticipantType";
	String APPLICATIONS = "Applications";
	String APPLICATION = "Application";
	String EXTERNAL_REFERENCE = "ExternalReference";
	String ACTIVITY_SETS = "ActivitySets";
	String ACTIVITY_SET = "ActivitySet";
	String ACTIVITIES = "Activities";
	String ACTIVITY = "Activity";
	String ROUTE = "Route";
	String IMPLEMENTATION = "Implementation";
	/**
	 * Written as an empty child of Implementation when an activity has neither a sub-flow nor
	 * tools.
	 */
	String NO = "No";
	String TOOL = "Tool";
	String SUBFLOW = "SubFlow";
	String BLOCK_ACTIVITY = "BlockActivity";
	String PERFORMER = "Performer";
	String ICON = "Icon";
	String TRANSITION_RESTRICTIONS = "TransitionRestrictions";
	String TRANSITION_RESTRICTION = "TransitionRestriction";
	String JOIN = "Join";
	String SPLIT = "Split";
	String TRANSITION_REFS = "TransitionRefs";
	String TRANSITION_REF = "TransitionRef";
	String TRANSITIONS = "Transitions";
	String TRANSITION = "Transition";
	String CONDITION = "Condition";
	String XPRESSION = "Xpression";
	String EXTENDED_ATTRIBUTES = "ExtendedAttributes";
	String EXTENDED_ATTRIBUTE = "ExtendedAttribute";

	String ID = "Id";
	/**
	 * Also the base of Name2 to Name6, which both classes build as NAME followed by a digit for
	 * the further-language names.
	 */
	String NAME = "Name";
	String VALUE = "Value";
	String TYPE = "Type";
	String FROM = "From";
	String TO = "To";
	String ACCESS_LEVEL = "AccessLevel";
	String IS_ARRAY = "IsArray";
	String BLOCK_ID = "BlockId";
	/**
	 * These three are lower case, unlike the other attribute names, and they are the attribute
	 * names read and written on ExternalReference.
	 */
	String LOCATION = "location";
	String XREF = "xref";
	String NAMESPACE = "namespace";

	/** Module additions: Name2..Name6 carry the name in further languages. */
	String MAIL_MODAL = "MailModal";
	/**
	 * Like MailModal, these are ProcessHeader attributes that map onto its MailMobileSetting.
	 */
	String MOBILE_MODAL = "MobileModal";
	String PRINT_TEMPLET_ID = "PrintTempletId";
	String PRINT_TEMPLET_NAME = "PrintTempletName";
}
