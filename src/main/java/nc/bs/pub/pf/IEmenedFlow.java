/*
 * Gives a set of enum constants, each with a display name and an integer code.
 */
package nc.bs.pub.pf;

/**
 * 该接口用于枚举类型
 *
 */
public interface IEmenedFlow {
	
	public Enum[] getEnums();
	public String getDisplayName(Enum flowCode);
	public int getIntValue(Enum flowCode);

}
