/*
 * Contract for resolving a group id into user ids; the result is a HashSet, so duplicate ids
 * appear once.
 */
package nc.vo.uap.pf;

import java.util.HashSet;

import nc.bs.pub.pf.ParticipantFilterContext;

public abstract interface IWfUserGroupResolver
{
  public abstract HashSet<String> queryUsers(String groupId, ParticipantFilterContext context, String billType, String billId, String userId);
}
