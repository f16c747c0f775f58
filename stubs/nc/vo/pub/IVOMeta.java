/* Stand-in for the platform's value-object metadata descriptor. */
package nc.vo.pub;

public interface IVOMeta {
}
