/*
 * Checks how the current language is resolved against a data source's enabled languages. setUp
 * seeds three languages with sequences 1 to 3 and a user whose default language points at the
 * third, then switches the invocation to that data source. The test changes the invocation
 * language, the user and the data source, and reads back the sequence, its suffix and localized
 * names.
 */
package renratix.vo.ml;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import nc.bs.dao.BaseDAO;
import nc.bs.framework.common.InvocationInfoProxy;
import nc.bs.framework.start.PlatformStart;
import nc.vo.pub.billtype.BilltypeVO;

/** Three languages of a data source of its own, so that the context is read fresh. */
public class NccMultiLangUtilTest {
	@Before
	public void setUp() throws Exception {
		PlatformStart.start();
		BaseDAO dao = new BaseDAO();
		// The deletes run first so that a rerun leaves exactly the three NMLT languages and one
		// user. The user's contentlang holds the language key NMLT3, not a language code.
		for (String sql : new String[] { "delete from pub_multilang where pk_multilang like 'NMLT%'",
				"delete from sm_user where cuserid = 'NMLTUSER'",
				"insert into pub_multilang (pk_multilang, langcode, langseq) values ('NMLT1', 'nmlt_main', 1), "
						+ "('NMLT2', 'nmlt_second', 2), ('NMLT3', 'nmlt_third', 3)",
				"insert into sm_user (cuserid, contentlang) values ('NMLTUSER', 'NMLT3')" })
			dao.executeUpdate(sql);
		InvocationInfoProxy.getInstance().setUserDataSource("nmlt");
	}

	@After
	public void tearDown() {
		PlatformStart.start();
	}

	@Test
	public void namesFollowTheInvocationLanguageElseTheUsersElseTheMainOne() {
		BilltypeVO vo = new BilltypeVO();
		vo.setBilltypename("order");
		vo.setBilltypename2("Auftrag");
		InvocationInfoProxy info = InvocationInfoProxy.getInstance();
		info.setLangCode("nmlt_second");
		// Sequence 2 gives suffix "2", so the billtypename field resolves to billtypename2.
		assertEquals("2", NccMultiLangUtil.getCurrentLangSeqSuffix());
		assertEquals("Auftrag", NccMultiLangUtil.getSuperVONameOfCurrentLang(vo, "billtypename", "fallback"));
		// a language the data source does not enable: the user's default language, by its key
		info.setLangCode("klingon");
		info.setUserId("NMLTUSER");
		// "klingon" is not among the seeded codes, so the user's contentlang key NMLT3 decides,
		// giving sequence 3.
		assertEquals(3, NccMultiLangUtil.getCurrentLangSeq());
		// Sequence 3 reads billtypename3, which is unset, so the given default comes back. A blank
		// default " " yields the main-language value "order" instead.
		assertEquals("fallback", NccMultiLangUtil.getSuperVONameOfCurrentLang(vo, "billtypename", "fallback"));
		assertEquals("order", NccMultiLangUtil.getSuperVONameOfCurrentLang(vo, "billtypename", " "));
		info.setLangCode("nmlt_main");
		// The main language, sequence 1, has an empty suffix.
		assertEquals("", NccMultiLangUtil.getCurrentLangSeqSuffix());
		// no data source: the main language, without asking
		info.setUserDataSource(null);
		info.setLangCode("nmlt_third");
		// With no data source set, nmlt_third still counts as the default language.
		assertEquals(true, NccMultiLangUtil.isDefaultLang());
	}
}
