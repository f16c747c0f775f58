/*
 * Checks the platform-file cluster path: PFClusterTools sends a file, PFClusterListener writes the
 * received bytes under the server home and records the module, and PFClusterMessageFilter decides
 * which messages the listener gets. setUp points "nc.server.location" at a temporary folder and
 * empties the deployer's list of updated modules before each test. Every assertion on that list
 * therefore counts only what the test itself caused. tearDown puts the previous property value
 * back.
 */
package nc.bs.pub.pf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import nc.bs.framework.cluster.itf.BytesClusterMessage;
import nc.bs.framework.cluster.itf.ClusterMessageHeader;
import nc.bs.framework.common.NCLocator;
import nc.bs.framework.core.ModuleDeployerAccess;
import nc.bs.framework.start.PlatformStart;

public class PFClusterToolsTest {
	@Rule
	public TemporaryFolder home = new TemporaryFolder();
	/**
	 * Holds what System.setProperty returned, which is null when the property was unset, so
	 * tearDown knows whether to clear the property or restore it.
	 */
	private String oldHome;
	private List<String> updated;

	@Before
	public void setUp() {
		PlatformStart.start();
		oldHome = System.setProperty("nc.server.location", home.getRoot().getPath());
		updated = NCLocator.getInstance().lookup(ModuleDeployerAccess.class).getUpdatedModules();
		// The list belongs to the module deployer and outlives a single test, so it is emptied
		// here to keep modules from earlier tests out of the assertions.
		updated.clear();
	}

	@After
	public void tearDown() {
		if (oldHome == null)
			System.clearProperty("nc.server.location");
		else
			System.setProperty("nc.server.location", oldHome);
	}

	/**
	 * Builds a message with the fileType, fileName, relativePath and ts headers. A null module
	 * leaves the module header out, as the listener test's second message does.
	 */
	private static BytesClusterMessage message(String path, String name, String ts, String module, byte[] bytes) {
		BytesClusterMessage m = new BytesClusterMessage();
		m.addHeader(new ClusterMessageHeader("fileType", "PF"));
		m.addHeader(new ClusterMessageHeader("fileName", name));
		m.addHeader(new ClusterMessageHeader("relativePath", path));
		m.addHeader(new ClusterMessageHeader("ts", ts));
		if (module != null)
			m.addHeader(new ClusterMessageHeader("module", module));
		m.setBytes(bytes);
		return m;
	}

	@Test
	public void aSentFileReachesTheListenerWhichUpdatesItsModule() throws Exception {
		File f = new File(home.getRoot(), "temp/wf/a.xml");
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), "<a/>".getBytes());
		PFClusterTools.clusterFile("/temp/wf/", "a.xml", "riawf");
		// same file, same time: only the module is updated
		assertEquals(List.of("riawf"), updated);
		// A file that does not exist under the home adds no module, so the list still holds one
		// entry.
		PFClusterTools.clusterFile("/temp/wf/", "missing.xml", "riawf");
		assertEquals(1, updated.size());
	}

	@Test
	public void theListenerWritesNewOrChangedFilesUnderTheHomeOnly() throws Exception {
		PFClusterListener listener = new PFClusterListener();
		listener.onMessage(message("/modules/wf/", "b.xml", "1", "wf", "new".getBytes()));
		File b = new File(home.getRoot(), "modules/wf/b.xml");
		assertArrayEquals("new".getBytes(), Files.readAllBytes(b.toPath()));
		listener.onMessage(message("/modules/wf/", "b.xml", "2", null, "changed".getBytes()));
		assertArrayEquals("changed".getBytes(), Files.readAllBytes(b.toPath()));
		// "/../" would resolve to the parent of the temporary home, so the listener must write
		// nothing there.
		listener.onMessage(message("/../", "escape.xml", "1", "wf", "x".getBytes()));
		assertFalse(new File(home.getRoot().getParentFile(), "escape.xml").exists());
		// After all three messages the list holds a single "wf"; the second message has no module
		// header.
		assertEquals(List.of("wf"), updated);
	}

	@Test
	public void theFilterTakesOnlyPlatformFilesWithAllHeaders() {
		PFClusterMessageFilter filter = new PFClusterMessageFilter();
		// The four headers with an empty body are enough, so the module header is not required.
		assertTrue(filter.accept(message("/x/", "c.xml", "1", null, new byte[0])));
		BytesClusterMessage other = new BytesClusterMessage();
		other.addHeader(new ClusterMessageHeader("fileType", "BD"));
		assertFalse(filter.accept(other));
		// This PF message lacks only the "ts" header and is rejected for that alone.
		BytesClusterMessage noTs = new BytesClusterMessage();
		noTs.addHeader(new ClusterMessageHeader("fileType", "PF"));
		noTs.addHeader(new ClusterMessageHeader("fileName", "c.xml"));
		noTs.addHeader(new ClusterMessageHeader("relativePath", "/x/"));
		assertFalse(filter.accept(noTs));
	}
}
