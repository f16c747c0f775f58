/*
 * Fixture classes and bill-type rows for the conversion tests. Head, Body and Note are value
 * objects with public fields. Bill holds a head and item rows, while ExBill keeps item and note
 * rows in two named tables and maps the plain children calls onto the items table. billtype()
 * starts the platform, then deletes and reinserts one bd_billtype row, so callers can run it again
 * before each use.
 */
package nc.vo.pf.change;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import nc.bs.dao.BaseDAO;
import nc.bs.framework.start.PlatformStart;
import nc.jdbc.framework.SQLParameter;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.CircularlyAccessibleValueObject;
import nc.vo.pub.SuperVO;
import nc.vo.pub.billtype.BilltypeVO;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.lang.UFDate;
import nc.vo.trade.pub.IExAggVO;

/** Bills of the conversion tests (a head, item rows, note rows) and their bill type rows. */
public class ConvTestBills {
	public static final String GLOBAL = "global00000000000000";

	public static class Head extends SuperVO {
		public String pk_head, billno, customer, busitype, transtype, transtypepk, splitkeyvalue;
		/**
		 * dbilldate is the head's only date field, and Body keeps its date as ddate.
		 */
		public UFDate dbilldate;

		public Head() {
		}

		public Head(String billno, String customer) {
			this.billno = billno;
			this.customer = customer;
		}

		@Override
		public String getPKFieldName() {
			return "pk_head";
		}
	}

	public static class Body extends SuperVO {
		public String pk_body, csrcid, customer, splitkeyvalue;
		public UFDate ddate;

		public Body() {
		}

		/**
		 * The date is parsed from text; a null text leaves ddate null.
		 */
		public Body(String csrcid, String ddate) {
			this.csrcid = csrcid;
			this.ddate = ddate == null ? null : new UFDate(ddate);
		}
	}

	public static class Note extends SuperVO {
		public String pk_note, csrcid, text, splitkeyvalue;
	}

	/** A single-table bill: its rows are the child attribute "items". */
	public static class Bill extends AggregatedValueObject {
		public Bill() {
		}

		public Bill(Head head, Body... items) {
			setParentVO(head);
			setChildrenVO(items);
		}

		@Override
		public Head getParentVO() {
			return (Head) super.getParentVO();
		}

		public Body[] getItems() {
			CircularlyAccessibleValueObject[] c = getChildrenVO();
			// The copy has type Body[]; a child that is not a Body makes Arrays.copyOf throw
			// ArrayStoreException.
			return c == null ? null : Arrays.copyOf(c, c.length, Body[].class);
		}
	}

	/** A two-table bill: "items" and "notes". */
	public static class ExBill extends AggregatedValueObject implements IExAggVO {
		/**
		 * Rows of each table, keyed by table code; a code never set reads null.
		 */
		private final Map<String, CircularlyAccessibleValueObject[]> tables = new HashMap<>();

		@Override
		public Head getParentVO() {
			return (Head) super.getParentVO();
		}

		@Override
		public String[] getTableCodes() {
			return new String[] { "items", "notes" };
		}

		@Override
		public CircularlyAccessibleValueObject[] getTableVO(String tableCode) {
			return tables.get(tableCode);
		}

		@Override
		public void setTableVO(String tableCode, CircularlyAccessibleValueObject[] vos) {
			tables.put(tableCode, vos);
		}

		@Override
		public CircularlyAccessibleValueObject[] getChildrenVO() {
			// The plain children calls read and write the "items" table, so code that sees only a
			// single-table bill still finds the item rows.
			return getTableVO("items");
		}

		@Override
		public void setChildrenVO(CircularlyAccessibleValueObject[] children) {
			setTableVO("items", children);
		}

		public Body[] getItems() {
			CircularlyAccessibleValueObject[] c = getTableVO("items");
			return c == null ? null : Arrays.copyOf(c, c.length, Body[].class);
		}

		/**
		 * Same typed copy as getItems, for the "notes" table.
		 */
		public Note[] getNotes() {
			CircularlyAccessibleValueObject[] c = getTableVO("notes");
			return c == null ? null : Arrays.copyOf(c, c.length, Note[].class);
		}
	}

	/** Starts the platform and (re)writes a bill type (parent null) or transaction type row. */
	public static void billtype(String code, String parent, String group, Class<?> aggClass, boolean bizflow)
			throws Exception {
		// Started here so a caller can prepare rows from static setup before anything else has
		// started the platform.
		PlatformStart.start();
		SQLParameter p = new SQLParameter();
		p.addParam(code);
		// Deleting the code's row first lets a rerun or a second caller write the row again
		// without a duplicate key.
		new BaseDAO().executeUpdate("delete from bd_billtype where pk_billtypecode=?", p);
		BilltypeVO vo = new BilltypeVO();
		vo.setPk_billtypecode(code);
		vo.setParentbilltype(parent);
		// A row counts as a transaction type exactly when it has a parent bill type.
		vo.setIstransaction(UFBoolean.valueOf(parent != null));
		vo.setPk_group(group);
		// Stores the aggregate class name, or null when no class is given.
		vo.setComponent(aggClass == null ? null : aggClass.getName());
		vo.isBizflowBill = UFBoolean.valueOf(bizflow);
		vo.setSystemcode("cv");
		new BaseDAO().insertVO(vo);
	}
}
