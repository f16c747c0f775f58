/* Stand-in for the cloud middleware's confirmation step of a distributed transaction (a service type, no members). */
package com.yonyou.cloud.ncc.irf;

public interface INCCSagasConfirmCall {
}
