/*
 * User object for a free-text note. The constructor gives noteName the localized note label, which
 * toString returns, while getDisplayName returns the note text itself. It keeps pk_group through
 * its setter but has no business key.
 */
package nc.vo.pub.buziflow.cellinfo;

import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.graph.annotation.PropEditor;
import nc.vo.pub.graph.element.AbstractGraphObject;

public class NoteCellInfo extends AbstractGraphObject{
	private static final long serialVersionUID = -7451157839175493247L;
	public String noteName;
	@PropEditor("nc.ui.pub.flowdesigner.component.NotePropertyEditor")
	public String note;
	public String billtype;
	public String pk_group;
	public NoteCellInfo(){
		super();		
		// Because the label is set in the constructor, the fresh instance from replicate gets it
		// too.
		this.setNoteName(NCLangRes4VoTransl.getNCLangRes().getStrByID("pfgraph", "note"));
	}
	public String getNoteName() {
		return noteName;
	}
	public void setNoteName(String noteName) {
		this.noteName = noteName;
	}
	public String getNote() {
		return note;
	}
	public void setNote(String note) {
		this.note = note;
	}
	public String getBilltype() {
		return billtype;
	}
	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}
	@Override
	public void cellValueChanged(Object cell) {
	}
	@Override
	public String getBusinessPk() {
		return null;
	}
	@Override
	public String getPk_group() {
		return pk_group;
	}
	@Override
	public Object replicate() {
		// Returns a new note carrying only the default noteName; note, billtype and pk_group are
		// not carried over.
		return new NoteCellInfo();
	}
	@Override
	public void setBusinessPk(String busiPk) {
	}
	@Override
	public void setPk_group(String pk_group) {
		this.pk_group = pk_group;
	}

  @Override
  public String provideBeanInfoClass() {
    return NoteBeanInfo.class.getName();
  }
  @Override
  public String toString()
  {
	  // Returns an empty string instead of null when noteName has been set to null.
	  return noteName==null?"":noteName;
  }

  @Override
  public String getDisplayName() {
    // Can return null while no note text has been entered.
    return note;
  } 
}
