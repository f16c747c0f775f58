/* Stand-in for the platform's tree-and-grid reference model, without a window: the tree model's class rows and document rows. */
package nc.ui.bd.ref;

public abstract class AbstractRefGridTreeModel extends AbstractRefTreeModel {
}
