package nc.vo.wfengine.core.activity;

import java.io.Serializable;

public class BlockActivity implements Serializable {

	static final long serialVersionUID = -2855640679838564946L;

	/**
	 * Block reference whose activity set is tied to the block id.
	 */
	private String _blockId;
	private ActivitySet _activitySet;
	private Loop _loop;

	/**
	 * Returns the activitySet object.
	 * 
	 * @return ActivitySet
	 */
	public ActivitySet getActivitySet() {
		return _activitySet;
	}

	/**
	 * Sets the activitySet.
	 * 
	 * @param activitySet
	 *            The activitySet to set
	 */
	public void setActivitySet(ActivitySet activitySet) {
		this._activitySet = activitySet;
	}

	/**
	 * Returns the blockId.
	 * 
	 * @return String
	 */
	public String getBlockId() {
		return _blockId;
	}

	/**
	 * Sets the blockId value; a changed id clears the activitySet.
	 * 
	 * @param blockId
	 *            The blockId to set
	 */
	public void setBlockId(String blockId) {
		// A null blockId throws NullPointerException. Setting the same id keeps the cached
		// activity set; a new id drops it.
		if (!blockId.equals(_blockId)) {
			this._blockId = blockId;
			this._activitySet = null;
		}
	}

	public Loop getLoop() {

		return this._loop;
	}

	public void setLoop(Loop loop) {

		this._loop = loop;
	}
}
