/* Stand-in for the report engine's context: named attributes passed between the engine and its hooks. */
package com.ufida.dataset;

public interface IContext {

	Object getAttribute(String key);

	void setAttribute(String key, Object value);
}
