/*
 * Builds a message text for one user: subclasses supply getMessage, which getLocalizedMsg runs
 * inside PfMultiLangUtil.doInLang under that user's language code, then places the text of chained
 * callbacks before and after it. The user id sits in a field only while getLocalizedMsg runs, so
 * getMessage can read it through getCurrentCuserid. A null message becomes an empty string, and
 * null callbacks or null callback results are skipped.
 */
package nc.vo.pub.msg;

import java.util.Iterator;
import java.util.LinkedList;

import nc.ui.pf.multilang.PfMultiLangUtil;
import nc.vo.pub.BusinessException;
import nc.vo.pub.pf.Pfi18nTools;
import nc.vo.uap.pf.PFRuntimeException;

import org.apache.commons.lang3.mutable.MutableObject;

/**
 * 抽象的消息的本地化回调方法调用实现类
 */
public abstract class AbstractMsgL10NCallback implements IMsgL10NCallback {
	
	private LinkedList<IMsgL10NCallback> before = new LinkedList<IMsgL10NCallback>();
	
	private LinkedList<IMsgL10NCallback> after = new LinkedList<IMsgL10NCallback>();
	
	private String cuserid = null;
	
	@Override
	public String getLocalizedMsg(String cuserid) throws BusinessException {
		try {
			this.cuserid = cuserid;
			
			String langcode = Pfi18nTools.getLangcodeOfUser(cuserid);
			
			final MutableObject mo = new MutableObject();
			PfMultiLangUtil.doInLang(langcode, new Runnable() {
				@Override
				public void run() {
					try {
						mo.setValue(getMessage());
					} catch(Exception e) {
						// run() cannot throw checked exceptions, so a BusinessException from
						// getMessage leaves wrapped in PFRuntimeException.
						throw new PFRuntimeException(e);
					}
				}
			});
			
			String local = null;
			if(mo.getValue() != null) 
				local = mo.getValue().toString();
			
			StringBuffer sb = new StringBuffer();
			
			Iterator<IMsgL10NCallback> it = before.descendingIterator();
			while(it.hasNext()) {
				IMsgL10NCallback callback = it.next();
				if(callback != null) {
					String localizedBefore = callback.getLocalizedMsg(cuserid);
					if(localizedBefore != null)
						sb.append(localizedBefore);
				}
			}
			
			sb.append(local != null ? local : "");
			
			Iterator<IMsgL10NCallback> it1 = after.descendingIterator();
			while(it1.hasNext()) {
				IMsgL10NCallback callback = it1.next();
				if(callback != null) {
					String localizedAfter = callback.getLocalizedMsg(cuserid);
					if(localizedAfter != null)
						sb.append(localizedAfter);
				}
			}
			
			return sb.toString();
		} finally {
			// Clearing here means getCurrentCuserid returns null outside a call, even when a
			// callback or getMessage throws.
			this.cuserid = null;
		}
	}
	
	protected String getCurrentCuserid() { return this.cuserid; }
	
	public abstract String getMessage() throws BusinessException;
	
	/**
	 * Added at the tail and read tail-first, so each call lands ahead of earlier ones:
	 * appendBefore(A) then appendBefore(B) yields B, A, message.
	 */
	public AbstractMsgL10NCallback appendBefore(IMsgL10NCallback msg) {
		before.offerLast(msg);
		return this;
	}
	
	/**
	 * Added at the head and read tail-first, so callbacks come out in call order: appendAfter(C)
	 * then appendAfter(D) yields message, C, D.
	 */
	public AbstractMsgL10NCallback appendAfter(IMsgL10NCallback msg) {
		after.offerFirst(msg);
		return this;
	}
}
