/*
 * Builds the org, department, post, person and user tree described in the class comment once for
 * the class. It then asks each WfUserGroup resolver which users a bill field leads to: the
 * person's own user, the head of a department or org, the head one level up, the bill maker's
 * superior, or the holders of the post above a previous participant. Each call wraps a one-field
 * bill in a ParticipantFilterContext. A resolver that finds no enabled user throws a
 * BusinessExceptionAdapter around a WfUserGroupResolvingException. All keys carry the PTWG prefix,
 * so setup can delete leftovers before inserting.
 */
package nc.vo.pub.workflowusergroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

import nc.bs.dao.BaseDAO;
import nc.bs.framework.start.PlatformStart;
import nc.bs.pub.pf.ParticipantFilterContext;
import nc.bs.uif2.BusinessExceptionAdapter;
import nc.jdbc.framework.SQLParameter;
import nc.vo.bd.psn.PsndocVO;
import nc.vo.bd.psn.PsnjobVO;
import nc.vo.org.DeptVO;
import nc.vo.org.OrgVO;
import nc.vo.org.PostVO;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.sm.UserVO;
import nc.vo.uap.pf.IWfUserGroupResolver;
import nc.vo.wfengine.pub.WFTask;

/**
 * An org tree: ROOT above SUB (and NOHEAD, DIS); in SUB the department DTOP above DCHILD; the post
 * BOSS above STAFF above VACANT (nobody on it) above ASSIST. Each head and staff member is a person
 * with a user, except the head of NOHEAD (no user) and the head of DIS (a disabled user). Bills of
 * type PTWGJOB are job rows.
 */
public class WfUserGroupResolverTest {
	private static final String BILLTYPE = "PTWGBILL";

	/**
	 * Public fields are written by name through setAttributeValue, so bill() can set any one field
	 * and leave the others null.
	 */
	public static class Head extends SuperVO {
		private static final long serialVersionUID = 1L;
		public String pk_org, pk_dept, billmaker, approver;
	}

	/**
	 * The parent VO is narrowed to Head.
	 */
	public static class Bill extends AggregatedValueObject {
		private static final long serialVersionUID = 1L;

		@Override
		public Head getParentVO() {
			return (Head) super.getParentVO();
		}
	}

	/**
	 * A job-row bill whose class name setup stores as the component of bill type PTWGJOB, so a job
	 * bill can be built when the resolver reads a bill by its key.
	 */
	public static class JobBill extends AggregatedValueObject {
		private static final long serialVersionUID = 1L;

		@Override
		public PsnjobVO getParentVO() {
			return (PsnjobVO) super.getParentVO();
		}
	}

	@BeforeClass
	public static void insertOrgTree() throws Exception {
		PlatformStart.start();
		BaseDAO dao = new BaseDAO();
		// Removing the PTWG rows first lets the inserts run again without key clashes.
		dao.deleteByClause(UserVO.class, "cuserid like 'PTWG%'");
		dao.deleteByClause(OrgVO.class, "pk_org like 'PTWG%'");
		dao.deleteByClause(DeptVO.class, "pk_dept like 'PTWG%'");
		dao.deleteByClause(PostVO.class, "pk_post like 'PTWG%'");
		dao.deleteByClause(PsndocVO.class, "pk_psndoc like 'PTWG%'");
		dao.deleteByClause(PsnjobVO.class, "pk_psnjob like 'PTWG%'");
		// The helper prefixes the key and the head's person with PTWG_, so the father is passed
		// already prefixed.
		org(dao, "ROOT", null, "P_ROOT");
		org(dao, "SUB", "PTWG_ROOT", "P_SUB");
		org(dao, "NOHEAD", "PTWG_ROOT", "P_NOUSER");
		org(dao, "DIS", "PTWG_ROOT", "P_DIS");
		// Both departments belong to SUB; DTOP has no parent department.
		dept(dao, "DTOP", null, "P_DTOP");
		dept(dao, "DCHILD", "PTWG_DTOP", "P_DCHILD");
		// Posts form the chain BOSS, STAFF, VACANT, ASSIST, each one's superior being the one
		// before it.
		post(dao, "BOSS", null);
		post(dao, "STAFF", "PTWG_BOSS");
		post(dao, "VACANT", "PTWG_STAFF");
		post(dao, "ASSIST", "PTWG_VACANT");
		SQLParameter param = new SQLParameter();
		param.addParam(JobBill.class.getName());
		dao.executeUpdate("delete from bd_billtype where pk_billtypeid = 'PTWGJOB'");
		dao.executeUpdate("insert into bd_billtype (pk_billtypeid, pk_billtypecode, component) values ('PTWGJOB', 'PTWGJOB', ?)", param);
		// Persons are made for each head and for STAFF. NOUSER gets no user, DIS's user gets state
		// 3 (the disabled case), and all others get 2.
		for (String p : new String[] { "ROOT", "SUB", "DTOP", "DCHILD", "STAFF", "NOUSER", "DIS" }) {
			PsndocVO psn = new PsndocVO();
			psn.setPk_psndoc("PTWG_P_" + p);
			psn.setName("person " + p);
			dao.insertVO(psn);
			if (!p.equals("NOUSER"))
				user(dao, p, p.equals("DIS") ? 3 : 2);
		}
		// STAFF and the DCHILD head both hold post STAFF in DCHILD, and the DTOP head holds BOSS.
		// VACANT is held by nobody.
		job(dao, "STAFF", "DCHILD", "STAFF");
		job(dao, "DCHILD", "DCHILD", "STAFF");
		job(dao, "DTOP", "DTOP", "BOSS");
	}

	@Test
	public void eachGroupTypeResolvesTheUsersOfItsBill() {
		// The approver field holds a person key, which resolves to that person's own user.
		assertEquals(users("STAFF"), resolve(new WfUserGroup4Person(), "approver", bill("approver", "PTWG_P_STAFF")));
		assertEquals(users("DCHILD"), resolve(new WfUserGroup4Principal(), "pk_dept", bill("pk_dept", "PTWG_DCHILD")));
		assertEquals(users("SUB"), resolve(new WfUserGroup4Superintend(), "pk_org", bill("pk_org", "PTWG_SUB")));
		// DCHILD's superior is the head of its parent department DTOP.
		assertEquals(users("DTOP"), resolve(new WfUserGroup4Superior(), "pk_dept", bill("pk_dept", "PTWG_DCHILD")));
		assertEquals(users("ROOT"), resolve(new WfUserGroup4HigherUp(), "pk_org", bill("pk_org", "PTWG_SUB")));
		// The bill maker is a user: the user leads to the person STAFF, whose job is in DCHILD,
		// whose head is the DCHILD person.
		assertEquals(users("DCHILD"), resolve(new WfUserGroup4Employer(), "billmaker", bill("billmaker", "PTWG_U_STAFF")));
		ParticipantFilterContext prevPost = new ParticipantFilterContext();
		prevPost.setLastParticipantType("POST");
		prevPost.setLastParticipantPK("PTWG_STAFF");
		// From the previous participant's post STAFF up to BOSS, which only the DTOP head holds.
		assertEquals(users("DTOP"), new WfUserGroup4PostSuper().queryUsers(null, prevPost, null, null, null));
		// over the empty post to the one above it
		prevPost.setLastParticipantPK("PTWG_ASSIST");
		Set<String> staff = users("STAFF");
		staff.add("PTWG_U_DCHILD");
		// ASSIST's superior VACANT has no holder, so the search goes on to STAFF, held by both the
		// STAFF and DCHILD persons, giving two users.
		assertEquals(staff, new WfUserGroup4PostSuper().queryUsers(null, prevPost, null, null, null));
		// no bill in the context: the task's bill is read by its key
		ParticipantFilterContext byTask = new ParticipantFilterContext();
		byTask.setTask(new WFTask());
		byTask.getTask().setBillversionPK("PTWG_J_STAFF");
		// With bill type PTWGJOB and the job key as bill version, the job row is read, and its
		// pk_psndoc leads to the STAFF user.
		assertEquals(users("STAFF"), new WfUserGroup4Person().queryUsers("PTWGJOB", byTask, "pk_psndoc", null, null));
	}

	@Test
	public void headsAreFoundOneLevelUpWhenNeeded() {
		// the bill maker heads his own department: his superior is the head of the parent department
		assertEquals(users("DTOP"), resolve(new WfUserGroup4Employer(), "billmaker", bill("billmaker", "PTWG_U_DCHILD")));
		// a top department's superior is the head of its organization
		assertEquals(users("SUB"), resolve(new WfUserGroup4Superior(), "pk_dept", bill("pk_dept", "PTWG_DTOP")));
	}

	@Test
	public void aGroupThatLeadsToNoEnabledUserFails() {
		// the head has no user
		assertFails(new WfUserGroup4Superintend(), "pk_org", bill("pk_org", "PTWG_NOHEAD"));
		// the head's user is disabled
		assertFails(new WfUserGroup4Superintend(), "pk_org", bill("pk_org", "PTWG_DIS"));
		// the bill has no value in the parameter field
		assertFails(new WfUserGroup4Principal(), "pk_dept", bill("pk_org", "PTWG_SUB"));
		// a post is neither a business unit nor a department
		assertFails(new WfUserGroup4Principal(), "pk_dept", bill("pk_dept", "PTWG_BOSS"));
	}

	/**
	 * fail throws an AssertionError, which the catch does not take, so a resolver that returns
	 * users fails the test with those users in the message.
	 */
	private static void assertFails(IWfUserGroupResolver resolver, String parameter, AggregatedValueObject bill) {
		try {
			fail("resolved to " + resolve(resolver, parameter, bill));
		} catch (BusinessExceptionAdapter e) {
			assertTrue(e.originalException instanceof WfUserGroupResolvingException);
		}
	}

	/**
	 * Every call uses bill type PTWGBILL and passes null for the last two arguments.
	 */
	private static Set<String> resolve(IWfUserGroupResolver resolver, String parameter, AggregatedValueObject bill) {
		ParticipantFilterContext context = new ParticipantFilterContext();
		context.setBillEntity(bill);
		return resolver.queryUsers(BILLTYPE, context, parameter, null, null);
	}

	private static AggregatedValueObject bill(String field, String value) {
		Head head = new Head();
		head.setAttributeValue(field, value);
		AggregatedValueObject bill = new Bill();
		bill.setParentVO(head);
		return bill;
	}

	/**
	 * A mutable HashSet is returned so a caller can add more users, as the post chain test does.
	 */
	private static Set<String> users(String who) {
		return new HashSet<String>(Collections.singleton("PTWG_U_" + who));
	}

	private static void org(BaseDAO dao, String key, String father, String principal) throws Exception {
		OrgVO org = new OrgVO();
		org.setPk_org("PTWG_" + key);
		org.setName("org " + key);
		org.setPk_fatherorg(father);
		org.setPrincipal("PTWG_" + principal);
		org.setIsbusinessunit(UFBoolean.TRUE);
		dao.insertVO(org);
	}

	private static void dept(BaseDAO dao, String key, String father, String principal) throws Exception {
		DeptVO dept = new DeptVO();
		dept.setPk_dept("PTWG_" + key);
		dept.setName("dept " + key);
		dept.setPk_org("PTWG_SUB");
		dept.setPk_fatherorg(father);
		dept.setPrincipal("PTWG_" + principal);
		dao.insertVO(dept);
	}

	private static void post(BaseDAO dao, String key, String superior) throws Exception {
		PostVO post = new PostVO();
		post.setPk_post("PTWG_" + key);
		post.setPostname("post " + key);
		post.setSuporior(superior);
		dao.insertVO(post);
	}

	/**
	 * The user is tied to its person through pk_base_doc with base doc type 0; the code is the
	 * lowercase key.
	 */
	private static void user(BaseDAO dao, String person, int enablestate) throws Exception {
		UserVO user = new UserVO();
		user.setCuserid("PTWG_U_" + person);
		user.setUser_code(person.toLowerCase());
		user.setUser_name("user " + person);
		user.setPk_base_doc("PTWG_P_" + person);
		user.setBase_doc_type(0);
		user.setEnablestate(enablestate);
		dao.insertVO(user);
	}

	/**
	 * Every job is a main job in org SUB.
	 */
	private static void job(BaseDAO dao, String person, String dept, String post) throws Exception {
		PsnjobVO job = new PsnjobVO();
		job.setPk_psnjob("PTWG_J_" + person);
		job.setPk_psndoc("PTWG_P_" + person);
		job.setPk_org("PTWG_SUB");
		job.setPk_dept("PTWG_" + dept);
		job.setPk_post("PTWG_" + post);
		job.setIsmainjob(UFBoolean.TRUE);
		dao.insertVO(job);
	}
}
