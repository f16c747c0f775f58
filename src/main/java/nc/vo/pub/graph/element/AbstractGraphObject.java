package nc.vo.pub.graph.element;

import nc.vo.pub.lang.UFBoolean;

/**
 * Base of the user objects that the business-flow designer puts into its cells: a name, a changed
 * flag, and defaults for the parts a cell kind does not define.
 */
public abstract class AbstractGraphObject implements IUfGraphUserOjbect {
	private static final long serialVersionUID = 1L;

	protected String name;

	/**
	 * Starts false. Nothing in this class resets it.
	 */
	private boolean changed;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isChanged() {
		return changed;
	}

	public void setChanged(boolean changed) {
		this.changed = changed;
	}

	@Override
	public String getDisplayName() {
		// The display name is the plain name, so a null name shows as null.
		return getName();
	}

	/** A cell kind without a business object of its own maps to none. */
	@Override
	public Object getMappingObject() {
		return null;
	}

	@Override
	public boolean isValidity() {
		// Every cell counts as valid unless a subclass checks more.
		return true;
	}

	protected UFBoolean fetchUFBoolean(boolean value) {
		return UFBoolean.valueOf(value);
	}
}
