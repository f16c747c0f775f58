package nc.vo.pf.pub;

/**
 * 该类为获取BuzitypeVO特定结构（交换类型＋收入类型＋退货类型），
 * 的封装类，给需要图标化的类进行使用（接口需要）。
 */

public class BuzitypeInfo {
}
