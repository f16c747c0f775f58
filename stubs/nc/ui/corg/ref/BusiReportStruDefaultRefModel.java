/* Stand-in for the platform's business reporting structure picker model (table corg_busireportstru). */
package nc.ui.corg.ref;

import nc.ui.bd.ref.AbstractRefModel;

public class BusiReportStruDefaultRefModel extends AbstractRefModel {

	public BusiReportStruDefaultRefModel() {
		reset();
	}

	@Override
	public void reset() {
		setFieldCode(new String[] { "code", "name" });
		setFieldName(new String[] { "编码", "名称" });
		setHiddenFieldCode(new String[] { "pk_busireportstru" });
		setPkFieldCode("pk_busireportstru");
		setRefCodeField("code");
		setRefNameField("name");
		setTableName("corg_busireportstru");
		setOrderPart("code");
	}
}
