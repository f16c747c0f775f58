/*
 * Holds one loaded window of primary keys, where pks[0] is absolute row startIdx, plus the total
 * row count when known. It answers whether a requested page lies inside the window and returns
 * that page. A totalCount of -1 means unknown. When the total is known, a page that runs past the
 * last row still counts as contained and is cut off at the last row.
 */
package nc.vo.pf.mobileapp.query;

import java.util.ArrayList;
import java.util.List;

/**
 * pk结果集VO
 */
public class PksVO {

  private String[] pks;

  private int startIdx;

  /*
   * totalCount用-1表示未知
   */
  private int totalCount = -1;

  /**
   * 判断当前是否能够返回指定区间的集合
   * 
   * @param startLine 起始
   * @param count 条数
   * @return
   */
  public boolean includes(int startLine, int count) {
    if (pks == null)
      return false;
    if (startIdx > startLine) {
      return false;
    }
    // Example: startIdx 10 with 4 pks (rows 10 to 13) and totalCount 14; startLine 11, count 5
    // gives endLine 15, clamped to 13, which is not past endIdx 13, so true; with totalCount
    // unknown, 15 > 13 gives false.
    int endLine = startLine + count - 1;
    int endIdx = startIdx + pks.length - 1;
    if (startLine > endIdx) {
      return false;
    }
    if (this.totalCount < 0) {
      if (endLine > endIdx) {
        return false;
      }
    } else {
      // 为了避免endLine大于最后一行而导致认为不包含，这边讲endLine重置为最后一行
      if (endLine > this.totalCount - 1) {
        endLine = this.totalCount - 1;
      }
      if (endLine > endIdx) {
        return false;
      }
    }
    return true;
  }

  /**
   * 获取[startLine, startLine + count - 1]的集合
   * 
   * @param startLine
   * @param count
   * @return
   */
  public String[] getPksOf(int startLine, int count) {
    if (!this.includes(startLine, count)) {
      // Returns an empty array, not null, when the window does not cover the request.
      return new String[] {};
    }
    List<String> pkList = new ArrayList<String>();
    int forStart = startLine - this.startIdx;
    int forEnd = forStart + count;
    // 为了避免forEnd大于最后一行而导致数组越界，这边讲forEnd重置之后一行
    if (this.totalCount > 0 && forEnd > this.totalCount - this.startIdx) {
      forEnd = this.totalCount - this.startIdx;
    }
    for (int i = forStart; i < forEnd; i++) {
      pkList.add(this.pks[i]);
    }
    return pkList.toArray(new String[pkList.size()]);
  }

  public String[] getPks() {
    return pks;
  }

  public void setPks(String[] pks) {
    this.pks = pks;
  }

  /**
   * @return the startIdx
   */
  public int getStartIdx() {
    return startIdx;
  }

  /**
   * @param startIdx the startIdx to set
   */
  public void setStartIdx(int startIdx) {
    this.startIdx = startIdx;
  }

  /**
   * @return the totalCount
   */
  public int getTotalCount() {
    return totalCount;
  }

  /**
   * @param totalCount the totalCount to set
   */
  public void setTotalCount(int totalCount) {
    this.totalCount = totalCount;
  }

}
