/*
 * Value object for rows of bd_sharebilltype, the table name it reports to SuperVO, carrying a bill
 * type code, class type, transaction and use flags, group, parent bill type, primary key, dr and
 * ts. Most other methods delegate straight to the billtypecode string, so the object can be
 * queried, compared, hashed and printed as if it were its code. Because of this, each delegating
 * method throws NullPointerException while billtypecode is null, including equals, hashCode and
 * toString.
 */
package fendetor.nc.vo.pub.pf;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.Locale;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.lang.UFDateTime;

public class ShareBillTypeRejectVO extends SuperVO {

	private String billtypecode;
	private Integer classtype;
	/**
	 * istransaction, parentbilltype and dr are public while the other fields are private, so those
	 * three can also be set without their setters.
	 */
	public UFBoolean istransaction;
	private String pk_group;

	public String parentbilltype;
	private UFBoolean isUse;

	public String getParentbilltype() {
		return parentbilltype;
	}

	public void setParentbilltype(String parentbilltype) {
		this.parentbilltype = parentbilltype;
	}

	public UFBoolean getIsUse() {
		return isUse;
	}

	public void setIsUse(UFBoolean isUse) {
		this.isUse = isUse;
	}

	public UFBoolean getIstransaction() {
		return istransaction;
	}

	/**
	 * dr is declared further down as a public Integer field; the getter returns it unchanged, null
	 * included.
	 */
	public Integer getDr() {
		return dr;
	}

	public void setDr(Integer newDr) {
		this.dr = newDr;
	}

	public void setIstransaction(UFBoolean istransaction) {
		this.istransaction = istransaction;
	}

	@Override
	public String getTableName() {
		return "bd_sharebilltype";
	}

	public UFDateTime getTs() {
		return ts;
	}

	public void setTs(UFDateTime newTs) {
		this.ts = newTs;
	}

	public Integer dr;

	private String pk_billtype;

	private UFDateTime ts;


	/**
	 * @return the billtypecode
	 */
	public String getBilltypecode() {
		return billtypecode;
	}

	/**
	 * @param billtypecode the billtypecode to set
	 */
	public void setBilltypecode(String billtypecode) {
		this.billtypecode = billtypecode;
	}

	/**
	 * Returns the code's length in char units, so a code "D2" gives 2.
	 */
	public int length() {
		return billtypecode.length();
	}

	public boolean isEmpty() {
		return billtypecode.isEmpty();
	}

	public char charAt(int index) {
		return billtypecode.charAt(index);
	}

	public int codePointAt(int index) {
		return billtypecode.codePointAt(index);
	}

	public int codePointBefore(int index) {
		return billtypecode.codePointBefore(index);
	}

	public int codePointCount(int beginIndex, int endIndex) {
		return billtypecode.codePointCount(beginIndex, endIndex);
	}

	public int offsetByCodePoints(int index, int codePointOffset) {
		return billtypecode.offsetByCodePoints(index, codePointOffset);
	}

	public void getChars(int srcBegin, int srcEnd, char[] dst, int dstBegin) {
		billtypecode.getChars(srcBegin, srcEnd, dst, dstBegin);
	}

	/**
	 * Copies only the low eight bits of each char of the code into dst, as the deprecated String
	 * method it wraps does; non-ASCII characters lose their high byte.
	 */
	@SuppressWarnings("deprecation")
	public void getBytes(int srcBegin, int srcEnd, byte[] dst, int dstBegin) {
		billtypecode.getBytes(srcBegin, srcEnd, dst, dstBegin);
	}

	public byte[] getBytes(String charsetName)
			throws UnsupportedEncodingException {
		return billtypecode.getBytes(charsetName);
	}

	public byte[] getBytes(Charset charset) {
		return billtypecode.getBytes(charset);
	}

	/**
	 * Encodes with the platform default charset, so results can differ between servers; the
	 * Charset and charset-name overloads fix the encoding explicitly.
	 */
	public byte[] getBytes() {
		return billtypecode.getBytes();
	}

	/**
	 * Compares billtypecode with the given object, or with its billtypecode when the argument is a
	 * ShareBillTypeRejectVO.
	 */
	@Override
	public boolean equals(Object anObject) {
		// Two VOs are equal when their codes match, whatever their group, key or flags; with
		// hashCode also based on the code, a HashSet keeps only one of two VOs both coded "D2" but
		// in different groups.
		if (anObject instanceof ShareBillTypeRejectVO) {
			return billtypecode.equals(((ShareBillTypeRejectVO) anObject).billtypecode);
		}
		// A plain String argument is compared directly, so vo.equals("D2") is true when the code
		// is "D2"; any other type gives false.
		return billtypecode.equals(anObject);
	}

	public boolean contentEquals(StringBuffer sb) {
		return billtypecode.contentEquals(sb);
	}

	public boolean contentEquals(CharSequence cs) {
		return billtypecode.contentEquals(cs);
	}

	public boolean equalsIgnoreCase(String anotherString) {
		return billtypecode.equalsIgnoreCase(anotherString);
	}

	/**
	 * Compares by UTF-16 code units: code "A1" against "B1" returns a negative number, since 'A'
	 * minus 'B' is -1.
	 */
	public int compareTo(String anotherString) {
		return billtypecode.compareTo(anotherString);
	}

	public int compareToIgnoreCase(String str) {
		return billtypecode.compareToIgnoreCase(str);
	}

	public boolean regionMatches(int toffset, String other, int ooffset,
			int len) {
		return billtypecode.regionMatches(toffset, other, ooffset, len);
	}

	public boolean regionMatches(boolean ignoreCase, int toffset, String other,
			int ooffset, int len) {
		return billtypecode.regionMatches(ignoreCase, toffset, other, ooffset,
				len);
	}

	public boolean startsWith(String prefix, int toffset) {
		return billtypecode.startsWith(prefix, toffset);
	}

	public boolean startsWith(String prefix) {
		return billtypecode.startsWith(prefix);
	}

	public boolean endsWith(String suffix) {
		return billtypecode.endsWith(suffix);
	}

	/**
	 * Matches equals by hashing only the code, so changing billtypecode after inserting into a
	 * hash collection leaves the entry under its old hash.
	 */
	@Override
	public int hashCode() {
		return billtypecode.hashCode();
	}

	public int indexOf(int ch) {
		return billtypecode.indexOf(ch);
	}

	public int indexOf(int ch, int fromIndex) {
		return billtypecode.indexOf(ch, fromIndex);
	}

	public int lastIndexOf(int ch) {
		return billtypecode.lastIndexOf(ch);
	}

	public int lastIndexOf(int ch, int fromIndex) {
		return billtypecode.lastIndexOf(ch, fromIndex);
	}

	public int indexOf(String str) {
		return billtypecode.indexOf(str);
	}

	public int indexOf(String str, int fromIndex) {
		return billtypecode.indexOf(str, fromIndex);
	}

	public int lastIndexOf(String str) {
		return billtypecode.lastIndexOf(str);
	}

	public int lastIndexOf(String str, int fromIndex) {
		return billtypecode.lastIndexOf(str, fromIndex);
	}

	public String substring(int beginIndex) {
		return billtypecode.substring(beginIndex);
	}

	public String substring(int beginIndex, int endIndex) {
		return billtypecode.substring(beginIndex, endIndex);
	}

	public CharSequence subSequence(int beginIndex, int endIndex) {
		return billtypecode.subSequence(beginIndex, endIndex);
	}

	public String concat(String str) {
		return billtypecode.concat(str);
	}

	public String replace(char oldChar, char newChar) {
		return billtypecode.replace(oldChar, newChar);
	}

	/**
	 * Treats the argument as a regular expression over the whole code, so matches("D") is false
	 * for "D2" while contains("D") is true.
	 */
	public boolean matches(String regex) {
		return billtypecode.matches(regex);
	}

	public boolean contains(CharSequence s) {
		return billtypecode.contains(s);
	}

	public String replaceFirst(String regex, String replacement) {
		return billtypecode.replaceFirst(regex, replacement);
	}

	/**
	 * Also regex-based: replaceAll(".", "X") on "D2" gives "XX" because the dot matches any
	 * character; replace with CharSequence arguments treats the target literally.
	 */
	public String replaceAll(String regex, String replacement) {
		return billtypecode.replaceAll(regex, replacement);
	}

	public String replace(CharSequence target, CharSequence replacement) {
		return billtypecode.replace(target, replacement);
	}

	public String[] split(String regex, int limit) {
		return billtypecode.split(regex, limit);
	}

	public String[] split(String regex) {
		return billtypecode.split(regex);
	}

	public String toLowerCase(Locale locale) {
		return billtypecode.toLowerCase(locale);
	}

	public String toLowerCase() {
		return billtypecode.toLowerCase();
	}

	public String toUpperCase(Locale locale) {
		return billtypecode.toUpperCase(locale);
	}

	public String toUpperCase() {
		return billtypecode.toUpperCase();
	}

	public String trim() {
		return billtypecode.trim();
	}

	/**
	 * Returns the code itself, so string concatenation and logging show only the code, and a null
	 * code throws instead of printing "null".
	 */
	@Override
	public String toString() {
		return billtypecode.toString();
	}

	public char[] toCharArray() {
		return billtypecode.toCharArray();
	}

	public String intern() {
		return billtypecode.intern();
	}

	public String getPk_billtype() {
		return pk_billtype;
	}

	public void setPk_billtype(String pk_billtype) {
		this.pk_billtype = pk_billtype;
	}

	/**
	 * @return the pk_group
	 */
	public String getPk_group() {
		return pk_group;
	}

	/**
	 * @param pk_group the pk_group to set
	 */
	public void setPk_group(String pk_group) {
		this.pk_group = pk_group;
	}

	/**
	 * @return the classtype
	 */
	public Integer getClasstype() {
		return classtype;
	}

	/**
	 * @param classtype the classtype to set
	 */
	public void setClasstype(Integer classtype) {
		this.classtype = classtype;
	}
}
