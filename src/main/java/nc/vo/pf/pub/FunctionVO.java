/*
 * Persistent value object mapped to table pub_function with key pk_function, which names a class,
 * a method, its arguments and return type for a bill type, together with a hint message. The hint
 * and description getters pass a resource id and the stored text to a translation helper instead
 * of returning the raw field. The setters for iscomp, classname, functionnote, methodname,
 * arguments and returntype fold a difference test into the private change flag, which is read
 * through isChange. validate() requires five fields.
 */
package nc.vo.pf.pub;

import java.io.Serializable;
import java.util.ArrayList;

import nc.md.util.MDUtil;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pf.change.PfUtilBaseTools;
import nc.vo.pub.NullFieldException;
import nc.vo.pub.SuperVO;
import nc.vo.pub.ValidationException;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.lang.UFDateTime;

/**
* 功能 错误信息校验和分页切换具体处理实现的对应关系VO
*/
public class FunctionVO extends SuperVO  implements Serializable {
    
	/**
	 * Also read and written by getPrimaryKey and setPrimaryKey, so those and
	 * getPk_function/setPk_function act on the same value.
	 */
	public   String  pk_function;

    public String code;  //功能号
    public   String  classname;
 
    /**
     * Has no initializer here, so it is null until setDr is called.
     */
    public   Integer dr ;
    public   String  functionnote; //功能描述
    public String functionnote_resid; //功能描述的多语资源号

    public   String  methodname;

    public   String  arguments;

    public   String  pk_billtype;

    public   String  returntype;

    public   UFDateTime  ts;

    public   UFBoolean iscomp;
    
    // 错误信息
    public   String  hintMessage;
    
    public   String  hintMessage_resid;

    // 表示这个功能的实现代码也发生了变化
    private boolean change = false;

    /**
     * Not part of change tracking; setFunctype only stores the value.
     */
    private Integer  functype;

    


	/**
	 * @return Returns the pk_function.
	 */
	public String getPk_function() {
		return pk_function;
	}
	/**
	 * @param pk_function The pk_function to set.
	 */
	public void setPk_function(String pk_function) {
		this.pk_function = pk_function;
	}
   

	
    /**
	 * @return Returns the functype.
	 */
	public Integer getFunctype() {
		return functype;
	}
	/**
	 * @param functype The functype to set.
	 */
	public void setFunctype(Integer functype) {
		this.functype = functype;
	}
    /**
     * @return Returns the hintMessage_resid.
     */
    public String getHintMessage_resid() {
        return hintMessage_resid;
    }
    /**
     * @param hintMessage_resid The hintMessage_resid to set.
     */
    public void setHintMessage_resid(String hintMessage_resid) {
        this.hintMessage_resid = hintMessage_resid;
    }
    /**
     * @return Returns the hintMessage.
     */
    public String getHintMessage() {
    	//错误信息按多语资源翻译
        return MDUtil.translateDisplayName("ncmsgtmp",
                this.hintMessage_resid, this.hintMessage);
    }
    /**
     * @param hintMessage The hintMessage to set.
     */
    public void setHintMessage(String hintMessage) {
        // Stores the raw text without touching the change flag; getHintMessage may return a
        // translation instead of this exact value.
        this.hintMessage = hintMessage;
    }
    /**
     * @return Returns the isChange.
     */
    public boolean isChange() {
        // Starts false and can only turn true, since each tracked setter ORs into it and no code
        // here resets it; a reused instance keeps reporting a change.
        return this.change;
    }


    public UFBoolean getIscomp(){
        return this.iscomp;
    }

public void setIscomp(UFBoolean newIscomp){
    // Each tracked setter adds the result for its own field to change. The flag therefore
    // reports any tracked change since load, not only the most recent tracked call.
    this.change = this.change || PfUtilBaseTools.isValueChanged(this.iscomp,newIscomp);
    this.iscomp=newIscomp;
}
    public String getClassname(){
        return this.classname;
    }
    
    public   Integer getDr(){
        return this.dr;
    }
    
    /**
     * The result may be translated text rather than the stored field, so passing it back to
     * setFunctionnote marks the object changed whenever the two texts differ.
     */
    public String getFunctionnote(){
    	//功能描述按多语资源翻译
    	return MDUtil.translateDisplayName("ncmsgtmp",
                this.functionnote_resid, this.functionnote);
    }
    
    public String getMethodname() {
        return this.methodname;
    }
    
    public String getArguments(){
        return this.arguments;
    }
    
    public String getPk_billtype(){
        return this.pk_billtype;
    }
    
    public String getReturntype() {
        return this.returntype;
    }
    
public UFDateTime getTs() {
        return this.ts;
    }
    
public void setClassname(String newClassname){
    // Counts as a change only when the new class name differs from the current one by the tool's
    // comparison; the flag must be updated before the field is overwritten, or the old value would
    // be lost.
    this.change = this.change || PfUtilBaseTools.isValueChanged(this.classname,newClassname);
    this.classname=newClassname;
}
    
/**
 * Not tracked, so changing dr leaves isChange as it was.
 */
public void setDr(Integer newDr){
    this.dr=newDr;
}
    
public void setFunctionnote(String newFunctionnote){
    this.change = this.change || PfUtilBaseTools.isValueChanged(this.functionnote,newFunctionnote);
    this.functionnote=newFunctionnote;
}
   
    /**
     * @param newMethod The Method to set.
     */
    public void setMethodname(String newMethod) {
        this.change = this.change || PfUtilBaseTools.isValueChanged(this.methodname,newMethod);
        this.methodname=newMethod;
    }
    
public void setArguments(String newParameter){
    this.change = this.change || PfUtilBaseTools.isValueChanged(this.arguments,newParameter);
    this.arguments=newParameter;
}
    
/**
 * Not tracked, even though validate() requires this field.
 */
public void setPk_billtype(String newPk_billtype){
    this.pk_billtype=newPk_billtype;
}
    
    /**
     * @param newReturntype The returntype to set.
     */
    public void setReturntype(String newReturntype) {
        this.change = this.change || PfUtilBaseTools.isValueChanged(this.returntype,newReturntype);
        this.returntype=newReturntype;
    }
    
    /**
     * @param newTs The ts to set.
     */
    public void setTs(UFDateTime newTs) {
        this.ts = newTs;
    }
    
 
    /**
     * Checks classname, methodname, pk_billtype, pk_function and returntype in that order, and
     * throws NullFieldException listing every null one; for example a null methodname and
     * returntype give prefix + "method,returntype". methodname is reported under the name
     * "method".
     */
    public  void validate() throws ValidationException
    {
        ArrayList errFields = new ArrayList();
        // 返回对象标识为空:
        if (classname == null)
        errFields.add(new String("classname"));
        // 返回对象标识为空:
        if (methodname == null)
        errFields.add(new String("method"));
        // 返回对象标识为空:
        if (pk_billtype == null)
        errFields.add(new String("pk_billtype"));
        // 返回对象标识为空:
        if (pk_function == null)
        errFields.add(new String("pk_function"));
        // 返回对象标识为空:
        if (returntype == null)
        errFields.add(new String("returntype"));
        
        StringBuffer message = new StringBuffer();
        message.append(NCLangRes4VoTransl.getNCLangRes().getStrByID("busitype","busitypehint-000040"));
        if (errFields.size() > 0)
        {
                   // The cast holds because only String literals are added; the loop from index 1
                   // puts a comma before every name but the first.
                   String[] temp = (String[]) errFields.toArray(new String[0]);
                   message.append(temp[0]);
                   for (int i = 1; i < temp.length; i++)
                   {
                        message.append(",");
                        message.append(temp[i]);
                   }
                   throw new NullFieldException(message.toString());
        }
    }

    public String getParentPKFieldName() {
        // Null means no parent key field for this record.
        return null;
    }

    @Override
    public String getPKFieldName() {
        return "pk_function";
    }

    @Override
    public String getTableName() {
        return "pub_function";
    }

    /**
      * 构造子注解。
      */
     public FunctionVO() {
      super();
     }



     public FunctionVO( 
String newPk_function
 ) {

         this.pk_function=newPk_function;

     }


    /**
     * Returns pk_function directly, the same field that getPk_function returns.
     */
    @Override
    public String getPrimaryKey() {
        return pk_function;
    }

    @Override
    public void setPrimaryKey(String newPk_function) {
        pk_function = newPk_function;
    }

    public String getEntityName() {
        return "Function";
    }
    /**
     * Returns the translated description, which can be null when neither a translation nor stored
     * text is available.
     */
    @Override
    public String toString(){
        return getFunctionnote();
    }

    public String getCode() {
        return code;
    }
    
    public void setCode(String code) {
        this.code = code;
    }

    public String getFunctionnote_resid() {
        return functionnote_resid;
    }

    public void setFunctionnote_resid(String functionnote_resid) {
        this.functionnote_resid = functionnote_resid;
    }
}
