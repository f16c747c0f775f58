/*
 * Three int codes, 0, 1 and 2, one per default gather option.
 */
package nc.vo.pub.pf;

public interface IDefaultGather {
	int DEFAULT_GATHER_FSFK = 0;
	int DEFAULT_GATHER_JSJK = 1;
	int DEFAULT_GATHER_FSJK = 2;
}
