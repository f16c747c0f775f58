/*
 * A flowchart canvas that builds its views with NccUfWCellViewFactory, draws with NccUfWGraphUI
 * and shows approval history in activity tooltips. The constructor taking a FlowHistoryQryResult
 * keeps it for getToolTipText. That method joins the result's message records to its history
 * records by activity and lists who handled each activity. Both constructors set up interaction
 * through initGraphBehavior. The one-argument form hides the grid and fixes cell positions, while
 * the history form shows the grid and lets cells move.
 */
package fendetor.riawf.flowchar;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;

import nc.pubitf.bd.accessor.GeneralAccessorFactory;
import nc.pubitf.bd.accessor.IGeneralAccessor;
import nc.vo.bd.accessor.IBDData;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pf.msg.MessageMetaVO;
import nc.vo.pub.workflowqry.FlowHistoryQryResult;
import nc.vo.uap.historymsg.HistorymsgVO;
import nc.vo.wfengine.core.activity.ActivityEx;
import nc.vo.wfengine.definition.StartOrEndInfo;

import fendetor.riawf.flowchar.graph.NccActivityCell;

import org.jgraph.graph.GraphLayoutCache;
import org.jgraph.graph.GraphModel;

/**
 * 用于展示流程图和历史轨迹的画布
 */
public class NccProcessGraph extends NccFlowChart {
	private static final long serialVersionUID = -2112093029612950807L;

	/**
	 * Transient, so it is not serialized; while it is null, tooltips carry only the cell's own
	 * text, and cells whose text ends with the third tooltip string get none.
	 */
	protected transient FlowHistoryQryResult _hisQryResult = null;

	public NccProcessGraph(GraphModel model) {
		super(model, new GraphLayoutCache(model, new NccUfWCellViewFactory()));
		setLayout(null);
		if (model == null) {
			model = (new NccUfWGraphModel());
			setModel(model);
		}

		initGraphBehavior(1);// 审批
		updateUI();

	}

	/**
	 * 审批状态
	 * 
	 * @param model
	 * @param hisQryResult
	 */
	public NccProcessGraph(GraphModel model, FlowHistoryQryResult hisQryResult) {
		super(model, new GraphLayoutCache(model, new NccUfWCellViewFactory()));
		setLayout(null);
		if (model == null) {
			model = (new NccUfWGraphModel());
			setModel(model);
		}
		_hisQryResult = hisQryResult;
		initGraphBehavior(0);// 设计
		updateUI();

	}

	/**
	 * @see javax.swing.JComponent#updateUI()
	 */
	public void updateUI() {

		// Installs a fresh NccUfWGraphUI on every call, so a look-and-feel change through updateUI
		// keeps this UI instead of the default JGraph one.
		setUI(new NccUfWGraphUI());
		invalidate();
	}

	private void setUI(NccUfWGraphUI ui) {
		super.setUI(ui);
	}

	/**
	 * Mode 0 shows the grid and lets cells move; any other value hides the grid and fixes cell
	 * positions. In both modes cells can be resized and snap to the grid, edges cannot be
	 * disconnected, and cells cannot be cloned.
	 */
	protected void initGraphBehavior(int designOrAudit) {
		setHandleSize(3);
		setHandleColor(Color.red);
		if (designOrAudit == 0) {// 设计
			setGridVisible(true);
			setGridEnabled(true);
			setSizeable(true);
			setMoveable(true);
		} else {// 历史轨迹
			setGridVisible(false);
			setGridEnabled(true);
			setSizeable(true);
			setMoveable(false);
		}
		setDisconnectable(false);
		setDisconnectOnMove(false);
		setCloneable(false);
		setMarqueeColor(Color.magenta);
		setTolerance(4);
		getGraphLayoutCache().setSelectsAllInsertedCells(false);
		getGraphLayoutCache().setSelectsLocalInsertedCells(false);
		setDoubleBuffered(false);
		selectionModel.setSelectionMode(4);
	}

	public String getToolTipText(MouseEvent event) {
		String[] lang = { NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "ProcessGraphTips-0001"),
				NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "ProcessGraphTips-0002"),
				NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "ProcessGraphTips-0003"),
				NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "ProcessGraphTips-0004"),
				NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "ProcessGraphTips-0005")
		};

		// HisMap holds history records by primary key, and MessageMap lists the check-flow keys of
		// the messages for each activity id; a history record belongs to an activity when its key
		// appears in that activity's list.
		HashMap<String, HistorymsgVO> HisMap = new HashMap<String, HistorymsgVO>();
		HashMap<String, ArrayList<String>> MessageMap = new HashMap<String, ArrayList<String>>();

		HistorymsgVO[] hisvo = null;
		if (null != _hisQryResult) {
			hisvo = _hisQryResult.getHistorymsgVOs();
			MessageMetaVO[] Messagevos = _hisQryResult.getMessageMetaVOs();
			for (MessageMetaVO vo : Messagevos) {
				if (null == MessageMap.get(vo.getActivity_id())) {
					ArrayList<String> Mes = new ArrayList<String>();
					Mes.add(vo.getPk_checkflow());
					MessageMap.put(vo.getActivity_id(), Mes);
				} else {
					MessageMap.get(vo.getActivity_id()).add(vo.getPk_checkflow());
				}
			}
			for (HistorymsgVO vo : hisvo) { // 过滤数据（审批日期不为空，审批日期，审批内容不为驳回）
				if (null == vo.getDealdate() || (lang[4].equals(vo.getApprovestatus().trim()))) {
					continue;
				}
				HisMap.put(vo.getPk_historymsg(), vo);
			}
		}

		if (event != null) {
			// Only activity cells other than start or end get a tooltip; the user object of any
			// other activity cell is taken to be an ActivityEx.
			Object cell = getFirstCellForLocation(event.getX(), event.getY());
			if (cell != null) {
				String s = convertValueToString(cell);

				if (!(cell instanceof NccActivityCell)) {
					return null;
				} else {
					NccActivityCell act = (NccActivityCell) cell;
					if (act.getUserObject() instanceof StartOrEndInfo) {
						return s = null;
					}
					ActivityEx userobject = (ActivityEx) act.getUserObject();
					String id = userobject.getId();
					String str = "";
					IGeneralAccessor accessor = GeneralAccessorFactory.getAccessor("f6f9a473-56c0-432f-8bc7-fbf8fde54fee");
					// For such a cell only the sender of the first history record is shown, and
					// there is no tooltip at all when there is no record.
					if (s.endsWith(lang[2])) {// 如果是单据
						if (null == hisvo || hisvo.length == 0 || null == hisvo[0]) {
							return null;
						}
						IBDData user = accessor.getDocByPk(hisvo[0].getSendman()); // 单据制单人
						str = "<br><strong>" + lang[3] + ": " + user.getName() + "</strong><br>";
					} else if (HisMap.size() > 0) {
						ArrayList<HistorymsgVO> vos = new ArrayList<HistorymsgVO>();

						if (MessageMap != null && MessageMap.size() > 0) {
							if (null != MessageMap.get(id)) {
								for (String key : MessageMap.get(id)) {
									if (null != HisMap.get(key)) {
										vos.add(HisMap.get(key));
									}
								}
							}
						}

						// Names are joined by commas, with a line break after every third name
						// when more follow: five handlers a to e give "a,b,c<br>d,e", and three
						// give "a,b,c".
						if (null != vos) {
							String names = "";
							int i = 0;
							int count = vos.size();
							for (HistorymsgVO vo : vos) {
								i++;
								IBDData user = accessor.getDocByPk(vo.getDealman());
								names += user.getName() + ",";

								if (i == 3) {
									if (count > 3) {
										names = names.substring(0, names.length() - 1) + "<br>";
										count -= 3;
									} else {
										names = names.substring(0, names.length() - 1);
									}
									i = 0;
								}
							}
							if (!"".equals(names)) {
								if (names.endsWith(",")) {
									names = names.substring(0, names.length() - 1);
								}
								str = "<br><strong>" + lang[1] + ":</strong>" + names + "<br>";
							}
						}
					}
					if (cell instanceof NccIWorkflowCell) {
						s = ((NccIWorkflowCell) cell).getTooltip();
						// The cell's own tooltip must hold a "<br>" with a "</strong>" before it.
						// The text after the first "</strong>" has "<" escaped. Then either the
						// handler block, which brings its own breaks, or a plain "<br>" joins it
						// to the rest after the first break.
						String[] res = s.split("<br>", 2);
						String[] strong = res[0].split("</strong>", -1);
						String strdeal = strong[1].replace("<", "&lt");
						if (!"".equals(str)) {
							s = strong[0] + strdeal + str + res[1];
						} else {
							s = strong[0] + strdeal + "<br>" + res[1];
						}
					}
					return s;
				}
			}
		}
		return null;
	}

}
