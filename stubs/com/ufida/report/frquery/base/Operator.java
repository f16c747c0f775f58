/* Stand-in for the report engine's filter operators, looked up by their SQL symbol. */
package com.ufida.report.frquery.base;

public enum Operator {
	EQUAL("="), NOT_EQUAL("<>"), GREATER(">"), GREATER_EQUAL(">="), LESS("<"), LESS_EQUAL("<="), LIKE("like"), IN("in");

	private final String symbol;

	Operator(String symbol) {
		this.symbol = symbol;
	}

	/** The operator with the given symbol, null for an unknown one. */
	public Operator getOperatorByStrOperator(String strOperator) {
		for (Operator op : values()) {
			if (strOperator != null && op.symbol.equalsIgnoreCase(strOperator.trim())) {
				return op;
			}
		}
		return null;
	}
}
