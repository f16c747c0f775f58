/*
 * Serializable holder for one imageScan string, filled from XML by MobileImageScanHandler.
 */
package nc.vo.pf.mobileapp;

import java.io.Serializable;

public class MobileImageScanConfig implements Serializable {

	private static final long serialVersionUID = 5830989916869780377L;
	public String imageScan;

	public String getImageScan() {
		return imageScan;
	}

	public void setImageScan(String imageScan) {
		this.imageScan = imageScan;
	}

}
