package fendetor.ctms.change.show.handle;

import java.util.List;

import fendetor.ctms.change.vo.ChangeItemVO;
import fendetor.ctms.change.vo.ChangeShowData;

/**
 * Turns the recorded changes of one kind of configuration item into the rows a change log shows.
 */
public abstract class AbstractChangeHandler {
	/**
	 * Each item's data is an untyped Object; a subclass knows which VO its kind records and casts
	 * it.
	 */
	public abstract ChangeShowData handle(List<ChangeItemVO> items);
}
