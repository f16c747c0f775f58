/*
 * Enumerates the time units day, hour and minute, with NULL for anything else, each tied to an int
 * code. Codes convert in both directions, and toString gives a Chinese unit label.
 */
package nc.bs.pf.pub;

public enum QueryTypeEnum {
	NULL(-1), DAY(0), HOUR(1),Minute(2);
	private int intValue;
	QueryTypeEnum(int intValue) {
		this.intValue = intValue;
	}
	public int getIntValue() {
		return intValue;
	}
	public String getStrValue() {
		return String.valueOf(intValue);
	}
	/**
	 * 字符串值获得对应的类型
	 */
	public static QueryTypeEnum fromStrValue(String strValue){
		return fromIntValue(Integer.valueOf(strValue));
	}

	public static QueryTypeEnum fromIntValue(int intValue) {
		switch (intValue) {
		case 0:
			return DAY;
		case 1:
			return HOUR;
		case 2:
			return Minute;
			
		default:
			return NULL;
		}
	}
	@Override
	public String toString() {
		switch (getIntValue()) {
		case 0:
			return "天";
		case 1:
			return "小时";
		case 2:
			return "分钟";
			
		default:
			// NULL, with code -1, falls through to this label.
			return "Error";
		}
	}
}
