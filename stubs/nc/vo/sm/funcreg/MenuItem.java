/* Stand-in for the platform's menu tree node (a type, no members). */
package nc.vo.sm.funcreg;

public class MenuItem {
}
