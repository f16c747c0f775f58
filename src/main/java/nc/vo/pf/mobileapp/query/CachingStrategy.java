/*
 * Mutable holder of three caching flags for pks, values and query entities; all three are set
 * together in the constructor and each can be changed later through its setter.
 */
package nc.vo.pf.mobileapp.query;

public class CachingStrategy {

  private boolean cachePk;

  private boolean cacheValue;

  private boolean cacheQueryEntity;

  /**
   * There is no no-argument constructor, so every instance starts with all three flags chosen
   * explicitly.
   */
  public CachingStrategy(boolean cachePk, boolean cacheValue, boolean cacheQueryEntity) {
    super();
    this.cachePk = cachePk;
    this.cacheValue = cacheValue;
    this.cacheQueryEntity = cacheQueryEntity;
  }

  public boolean isCachePk() {
    return cachePk;
  }

  public void setCachePk(boolean cachePk) {
    this.cachePk = cachePk;
  }

  public boolean isCacheValue() {
    return cacheValue;
  }

  public void setCacheValue(boolean cacheValue) {
    this.cacheValue = cacheValue;
  }

  public boolean isCacheQueryEntity() {
    return cacheQueryEntity;
  }

  public void setCacheQueryEntity(boolean cacheQueryEntity) {
    this.cacheQueryEntity = cacheQueryEntity;
  }

}
