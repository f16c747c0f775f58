/* Stand-in for the platform's parsed formula: its target name and the variables it reads. */
package nc.vo.pub.formulaset;

public class VarryVO {
	private final String formulaName;

	private final String[] varry;

	public VarryVO(String formulaName, String[] varry) {
		this.formulaName = formulaName;
		this.varry = varry;
	}

	public String getFormulaName() {
		return formulaName;
	}

	public String[] getVarry() {
		return varry;
	}
}
