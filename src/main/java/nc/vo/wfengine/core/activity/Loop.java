package nc.vo.wfengine.core.activity;

/**
* Loop.
* <p>
* Implements <code>Loop</code> for an activity in a workflow process.
* 
* @see Activity
* @see LoopBody
*/
public final class Loop implements java.io.Serializable
{
  /**
   * Loop serial version UID for serialization.
   */
  static final long serialVersionUID = -6367403774597494320L;

	private LoopBody _body;

	public Loop()
	{
	}

	/**
	 * The body is stored as given and may be null.
	 */
	public Loop(LoopBody body)
	{
		_body = body;
	}

	public LoopBody getBody()
	{
		return _body;
	}

	public void setBody(LoopBody body)
	{
		_body = body;
	}
}
