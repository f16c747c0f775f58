package nc.vo.wfengine.core.activity;

/**
* Loop body that specifies to execute the activity implementation once for
* each element in a list.
* 
* @see Activity
*/
public final class ForEach extends LoopBody
{
  /**
   * ForEach serial version UID for serialization.
   */
  static final long serialVersionUID = -4577209367329809689L;

	private String _dataField;
	private String _expr;

	public ForEach()
	{
	}

	/**
	 * dataField and expr are stored as given; either may be null.
	 */
	public ForEach(String dataField, String expr)
	{
		_dataField = dataField;
		_expr = expr;
	}

	public String getDataField()
	{
		return _dataField;
	}

	public void setDataField(String dataField)
	{
		_dataField = dataField;
	}

	public String getExpr()
	{
		return _expr;
	}

	public void setExpr(String expr)
	{
		_expr = expr;
	}

	/**
	 * Fixed loop body type code 2 for a for-each body.
	 */
	public int getType()
	{
		return 2;
	}
}
