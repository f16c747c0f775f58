/* Stand-in for the platform's value-object row states. */
package nc.vo.pub;

public interface VOStatus {
	int UNCHANGED = 0;
	int UPDATED = 1;
	int NEW = 2;
}
