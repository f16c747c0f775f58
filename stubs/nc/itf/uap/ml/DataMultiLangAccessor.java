/* Stand-in for the platform's access to the data languages: the default (main) language. */
package nc.itf.uap.ml;

import nc.bs.framework.common.InvocationInfoProxy;
import nc.vo.ml.LanguageVO;
import nc.vo.ml.MultiLangContext;

public class DataMultiLangAccessor {
	private static final DataMultiLangAccessor INSTANCE = new DataMultiLangAccessor();

	public static DataMultiLangAccessor getInstance() {
		return INSTANCE;
	}

	/** The enabled language of sequence 1; when none is enabled, the invocation's language. */
	public LanguageVO getDefaultLang() {
		for (LanguageVO vo : MultiLangContext.getInstance().getEnableLangVOs()) {
			if (vo.getLangseq() != null && vo.getLangseq().intValue() == 1)
				return vo;
		}
		LanguageVO vo = new LanguageVO();
		vo.setLangcode(InvocationInfoProxy.getInstance().getLangCode());
		vo.setLangseq(1);
		return vo;
	}
}
