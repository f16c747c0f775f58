/* Stand-in for the platform's client class scanner: there are no clients in this process to tell of new classes. */
package nc.bs.framework.codesync.scanner;

public class ScanService {
	public ScanService(String location) {
	}

	public void rescan() {
	}
}
