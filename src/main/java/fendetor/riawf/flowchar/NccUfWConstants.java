/*
 * Shared constants for the workflow designer: element type codes, layout numbers for placing
 * processes, key suffixes, tool and cursor names, and default and minimum sizes for activities and
 * participants.
 */
package fendetor.riawf.flowchar;

public class NccUfWConstants {

    /**
     * Element type codes run from 0 to 3: normal, starting, ending and standalone.
     */
    public static final int TYPE_OF_ELEMENT_NORMAL = 0;

    public static final int TYPE_OF_ELEMENT_STARTING = 1;

    public static final int TYPE_OF_ELEMENT_ENDING = 2;

    public static final int TYPE_OF_ELEMENT_STANDALONE = 3;

    /**
     * Process layout numbers: an offset, the number of processes per row and a distance
     * coefficient.
     */
    public static final int PROCESS_OFFSET = 50;

    public static final int HOW_MANY_PROCESSES_IN_ONE_ROW = 3;

    public static final double PROCESS_DISTANCE_COEFF = 1.5;

    /**
     * Built once, when the class loads; with user.home set to /home/u this is /home/u/.UfW.
     */
    public static final String WFD_USER_HOME = System.getProperty("user.home") +
            "/.UfW";

    public static final String RFL_FILENAME = "/.rfl";

    public static final String IMAGE_SUFFIX = "Image";

    public static final String LABEL_SUFFIX = "Label";

    public static final String ACTION_SUFFIX = "Action";

    public static final String MENU_SUFFIX = "Menu";

    public static final String ACCEL_SUFFIX = "Accel";

    public static final String MNEMONIC_SUFFIX = "Mnemonic";

    public static final String TIP_SUFFIX = "Tooltip";

    public static final String TREEICON_SUFFIX = "TreeIcon";

    public static final String SELECT_TOOL = "selectTool";

    public static final String PROCESS_ACTIVITY_TOOL = "processActivityTool";

    public static final String PARTICIPANT_TOOL = "participantTool";

    public static final String SUBFLOW_ACTIVITY_TOOL = "subflowActivityTool";

    public static final String BLOCK_ACTIVITY_TOOL = "blockActivityTool";

    public static final String START_TOOL = "startTool";

    public static final String END_TOOL = "endTool";

    public static final String GENERIC_ACTIVITY_TOOL = "genericActivityTool";

    public static final String ROUTE_ACTIVITY_TOOL = "routeActivityTool";

    public static final String TRANSITION_TOOL = "transitionTool";

    public static final String SELF_ROUTED_TRANSITION_TOOL = "selfRoutedTransitionTool";

    public static final String REFERRED_DOCUMENT = "ReferredDocument";

    public static final String AUTOACTIVITY_TOOL = "autoActivityTool";

    public static final String GENERIC_CURSOR = "DefaultGenericCellCursor";

    public static final String ROUTE_CURSOR = "DefaultRouteCellCursor";

    public static final String BLOCK_CURSOR = "DefaultBlockCellCursor";

    public static final String SUBFLOW_CURSOR = "DefaultSubflowCellCursor";

    public static final String PARTICIPANT_CURSOR = "DefaultParticipantCellCursor";

    public static final String START_CURSOR = "DefaultStartCellCursor";

    public static final String END_CURSOR = "DefaultEndCellCursor";

    public static final String TRANSACTION_CURSOR = "TransactionCursor";

    public static final String TRANSACTIONAUTO_CURSOR = "TransactionAutoCursor";

    public static final String AUTOACTIVITY_CURSOR = "autoactivityCursor";

    public static final String APPLICATION_NAME = "UfWorkflowDesigner";

    public static final String RESOURCE_PATH = "nc.ui.wfengine.designer.resources.UfW_zh_CN";

    /**
     * The sizes below are plain static fields, not final, so code can change them at run time and
     * every later reader sees the change; the participant default of 101 by 81 is above the 60 by
     * 70 minimum.
     */
    public static int minActivityWidth = 40;

    public static int minActivityHeight = 30;

    public static int defParticipantWidth = 101;

    public static int defParticipantHeight = 81;

    public static int minParticipantWidth = 60;

    public static int minParticipantHeight = 70;

    /**
     * Held as the string "0.4", so callers must parse it before using it as a number.
     */
    public static String DEFALUT_TEXT_PERCENT = "0.4";

}
