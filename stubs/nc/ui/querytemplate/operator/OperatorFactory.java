/* Stand-in for the query template's operator factory: the operator of a SQL symbol. */
package nc.ui.querytemplate.operator;

import java.util.concurrent.ConcurrentHashMap;

public class OperatorFactory {

	private static final OperatorFactory INSTANCE = new OperatorFactory();

	private final ConcurrentHashMap<String, IOperator> operators = new ConcurrentHashMap<String, IOperator>();

	public static OperatorFactory getInstance() {
		return INSTANCE;
	}

	/** "=" gives the equals operator, any other symbol an operator with that code; blank gives null. */
	public IOperator getOperator(String code) {
		if (code == null || code.trim().length() == 0) {
			return null;
		}
		final String symbol = code.trim();
		if ("=".equals(symbol)) {
			return EqOperator.getInstance();
		}
		return operators.computeIfAbsent(symbol, s -> new EqOperator() {
			@Override
			public String getOperatorCode() {
				return s;
			}
		});
	}
}
