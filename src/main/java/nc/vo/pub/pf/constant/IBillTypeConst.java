/*
 * Holds fixed metadata id strings for the bill type entity and for its add, edit, delete and
 * publish operations; the operation constant names match those in the sibling constant interfaces.
 */
package nc.vo.pub.pf.constant;

/**
 * 单据类型元数据及操作常量
 */
public interface IBillTypeConst {
    public static final String MetaID_BillType =  "b0fa41cd-a649-4309-b685-d341a5d1b0ed";
    
	/* BillType Operation */
	public static final String MetaID_Operation_Add = "c8d4bd6b-e38f-4c16-bd07-c9ce54b5ce5c";
	public static final String MetaID_Operation_Edit = "7188106a-5c7e-4b16-a71c-253b6ac8250c";
	public static final String MetaID_Operation_Delete = "b5ef6eeb-0089-4e6d-ab7f-f5258057630b";
	public static final String MetaID_Operation_Publish = "c457733b-c36f-4961-84dc-d1f5cf211574";
   
}
