/* Stand-in for the platform's metadata component: here one aggregate (or single) VO class. */
package nc.md.model;

public interface IComponent {
	IBusinessEntity getPrimaryBusinessEntity();
}
