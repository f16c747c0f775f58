/*
 * Reads an XPDL document into an XpdlPackage with a DOM parser: first the package, then each
 * WorkflowProcess with its headers, data fields, participants, applications, activity sets,
 * activities and transitions, and then the extended attributes. Elements are found by local name
 * among direct children, so sibling order and any prefix don't matter, and a missing optional
 * container just yields no entries. A missing Id, From, To, BlockId or extended attribute Name
 * throws ElementRequiredException, while XML and date errors are wrapped in XPDLParserException.
 * Extended attributes are either strings taken from a Value attribute or objects rebuilt from
 * their child element by the shared XStream instance.
 */
package nc.vo.wfengine.core.parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;
import com.thoughtworks.xstream.io.xml.DomReader;

import nc.vo.wfengine.core.AccessLevel;
import nc.vo.wfengine.core.RedefinableHeader;
import nc.vo.wfengine.core.WFElement;
import nc.vo.wfengine.core.XpdlPackage;
import nc.vo.wfengine.core.activity.Activity;
import nc.vo.wfengine.core.activity.ActivityEx;
import nc.vo.wfengine.core.activity.ActivitySet;
import nc.vo.wfengine.core.activity.BlockActivity;
import nc.vo.wfengine.core.activity.GenericActivityEx;
import nc.vo.wfengine.core.activity.Route;
import nc.vo.wfengine.core.activity.SubFlow;
import nc.vo.wfengine.core.activity.Tool;
import nc.vo.wfengine.core.activity.ToolSet;
import nc.vo.wfengine.core.activity.ToolType;
import nc.vo.wfengine.core.application.BasicApplication;
import nc.vo.wfengine.core.condition.BasicCondition;
import nc.vo.wfengine.core.condition.BasicXpression;
import nc.vo.wfengine.core.condition.ConditionType;
import nc.vo.wfengine.core.data.BasicType;
import nc.vo.wfengine.core.data.DataField;
import nc.vo.wfengine.core.data.DataType;
import nc.vo.wfengine.core.data.ExternalReference;
import nc.vo.wfengine.core.data.SchemaType;
import nc.vo.wfengine.core.participant.BasicParticipantEx;
import nc.vo.wfengine.core.participant.ParticipantType;
import nc.vo.wfengine.core.transition.BasicTransitionEx;
import nc.vo.wfengine.core.transition.Join;
import nc.vo.wfengine.core.transition.Split;
import nc.vo.wfengine.core.transition.SplitJoinType;
import nc.vo.wfengine.core.transition.TransitionRestriction;
import nc.vo.wfengine.core.util.DateUtilities;
import nc.vo.wfengine.core.workflow.AbstractWorkflowProcess;
import nc.vo.wfengine.core.workflow.BasicWorkflowProcess;
import nc.vo.wfengine.core.workflow.MailMobileSetting;
import nc.vo.wfengine.core.workflow.ProcessHeader;

/**
 * Reads XPDL 1.0 into the model: processes as BasicWorkflowProcess, participants as
 * BasicParticipantEx, transitions as BasicTransitionEx, sub-flow, route and block activities as
 * ActivityEx and the others as GenericActivityEx. Element names are matched without any prefix.
 */
public class UfXPDLParser implements XPDLParser {

	/**
	 * The only instance, because the constructor is private; getInstance always returns it, so its
	 * XStream configuration is shared by every caller.
	 */
	private static final UfXPDLParser INSTANCE = new UfXPDLParser();

	/**
	 * Configured once in the constructor and then used by extAttrs to rebuild non-string extended
	 * attribute values from their first child element.
	 */
	private final XStream xstream = new XStream(new DomDriver());

	private UfXPDLParser() {
		// extended attribute values: the module's and the platform's value types besides the
		// defaults XStream allows (strings, numbers, collections)
		xstream.allowTypesByWildcard(new String[] { "nc.vo.**", "fendetor.vo.**", "nc.ui.pub.beans.constenum.**" });
	}

	public static UfXPDLParser getInstance() {
		return INSTANCE;
	}

	/**
	 * Both public entry points wrap their source in an InputSource and hand it to the private
	 * parse below.
	 */
	@Override
	public XpdlPackage parse(InputStream inputStream) throws IOException, XPDLParserException {
		return parse(new InputSource(inputStream));
	}

	@Override
	public XpdlPackage parse(Reader reader) throws IOException, XPDLParserException {
		return parse(new InputSource(reader));
	}

	/**
	 * The first process of the package the text holds.
	 */
	public BasicWorkflowProcess parseProcess(String xpdl) throws XPDLParserException {
		XpdlPackage pkg;
		try {
			// Any IOException is wrapped, so callers of this method only need to handle
			// XPDLParserException.
			pkg = parse(new StringReader(xpdl));
		} catch (IOException e) {
			throw new XPDLParserException(e.getMessage(), e);
		}
		// A package with no processes, for example one without a WorkflowProcesses element, is
		// accepted by parse but is an error here.
		if (pkg.getWorkflowProcesses().isEmpty())
			throw new ElementRequiredException(WORKFLOW_PROCESS, "No " + WORKFLOW_PROCESS + " in package " + pkg.getId());
		// The cast holds because parseProcess(Element) builds every process of a parsed package as
		// a BasicWorkflowProcess.
		return (BasicWorkflowProcess) pkg.getWorkflowProcesses().get(0);
	}

	private XpdlPackage parse(InputSource in) throws IOException, XPDLParserException {
		Element root;
		try {
			// A new factory is made for each call; the features turn off external general and
			// parameter entities, external DTD loading and XInclude, so only the document's own
			// text is read.
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			dbf.setXIncludeAware(false);
			DocumentBuilder db = dbf.newDocumentBuilder();
			db.setErrorHandler(null); // errors reach the caller as the exception only, not on stderr
			Document doc = db.parse(in);
			root = doc.getDocumentElement();
		} catch (SAXException | ParserConfigurationException e) {
			throw new XPDLParserException(e.getMessage(), e);
		}
		// name() drops any prefix, so a root of Package or of xpdl:Package is accepted; the error
		// message shows the full tag.
		if (!PACKAGE.equals(name(root)))
			throw new ElementRequiredException(PACKAGE, "Root element is " + root.getTagName());
		// The package Id is required; the name and the further-language names are then set by
		// names().
		XpdlPackage pkg = new XpdlPackage(required(root, ID), null);
		names(root, pkg);
		// With no PackageHeader, first returns null and text then returns null, so the vendor
		// stays null instead of failing.
		pkg.setVendor(text(first(root, PACKAGE_HEADER), VENDOR));
		// Processes are kept in document order, and this is what makes parseProcess(String) return
		// the first one.
		for (Element e : children(first(root, WORKFLOW_PROCESSES), WORKFLOW_PROCESS))
			pkg.getWorkflowProcesses().add(parseProcess(e, pkg));
		extAttrs(root, pkg.getExtendedAttributes());
		return pkg;
	}

	/**
	 * Reads the header fields first, then the element lists in a fixed order: activity sets come
	 * before the top-level activities, and the block-to-set links are made last.
	 */
	private BasicWorkflowProcess parseProcess(Element el, XpdlPackage pkg) throws XPDLParserException {
		Element header = first(el, PROCESS_HEADER);
		// ProcessHeader is the only child element a process must have; the other required item is
		// its Id.
		if (header == null)
			throw new ElementRequiredException(PROCESS_HEADER);
		ProcessHeader ph = new ProcessHeader();
		String created = text(header, CREATED);
		try {
			// A missing Created leaves the date null; text that DateUtilities cannot parse fails
			// the whole parse, and the message carries the element name and the text.
			ph.setCreated(created == null ? null : DateUtilities.getInstance().parse(created));
		} catch (ParseException e) {
			throw new XPDLParserException(CREATED + ": " + created, e);
		}
		MailMobileSetting mms = ph.getMailMobile();
		// Module attributes on ProcessHeader; each absent attribute gives null.
		mms.setMailModal(attr(header, MAIL_MODAL));
		mms.setMobileModal(attr(header, MOBILE_MODAL));
		mms.setPrintTempletid(attr(header, PRINT_TEMPLET_ID));
		mms.setPrintTempletname(attr(header, PRINT_TEMPLET_NAME));
		BasicWorkflowProcess wp = new BasicWorkflowProcess(required(el, ID), null, pkg, ph);
		names(el, wp);
		wp.setDescription(text(header, DESCRIPTION));
		// AccessLevel is set only when the attribute is present, so an absent one keeps the
		// process's default.
		if (attr(el, ACCESS_LEVEL) != null)
			wp.setAccessLevel(AccessLevel.fromString(attr(el, ACCESS_LEVEL)));
		Element rhe = first(el, REDEFINABLE_HEADER);
		if (rhe != null) {
			RedefinableHeader rh = new RedefinableHeader();
			rh.setAuthor(text(rhe, AUTHOR));
			rh.setVersion(text(rhe, VERSION));
			wp.setRedefinableHeader(rh);
			// The process version mirrors RedefinableHeader/Version; without that element the
			// version is not set here.
			wp.setVersion(rh.getVersion());
		}

		for (Element e : children(first(el, DATA_FIELDS), DATA_FIELD)) {
			// Because first with a null parent gives null, a field without DataType, or with
			// SchemaType or anything else in place of BasicType, gets a SchemaType. A BasicType
			// without a Type attribute gives a null type, and an unknown tag throws
			// IllegalArgumentException.
			Element bt = first(first(e, DATA_TYPE), BASIC_TYPE);
			DataType dt = new DataType(bt == null ? new SchemaType() : BasicType.fromString(attr(bt, TYPE)));
			DataField df = new DataField(required(e, ID), null, text(e, DESCRIPTION), dt);
			names(e, df);
			// Only TRUE, in any case, marks an array; FALSE, any other text or no attribute at all
			// give false.
			df.setArray("TRUE".equalsIgnoreCase(attr(e, IS_ARRAY)));
			df.setInitialValue(text(e, INITIAL_VALUE));
			// Length is trimmed before Integer.parseInt, so " 20 " gives 20; without a Length
			// element the field keeps its default.
			if (text(e, LENGTH) != null)
				df.setLength(Integer.parseInt(text(e, LENGTH).trim()));
			extAttrs(e, df.getExtendedAttributes());
			wp.getDataFields().add(df);
		}
		for (Element e : children(first(el, PARTICIPANTS), PARTICIPANT)) {
			// A missing ParticipantType element or a missing Type attribute gives a null
			// participant type.
			String type = attr(first(e, PARTICIPANT_TYPE), TYPE);
			BasicParticipantEx p = new BasicParticipantEx(required(e, ID), null, ParticipantType.fromString(type));
			names(e, p);
			p.setDescription(text(e, DESCRIPTION));
			extAttrs(e, p.getExtendedAttributes());
			wp.getParticipants().add(p);
		}
		for (Element e : children(first(el, APPLICATIONS), APPLICATION)) {
			BasicApplication app = new BasicApplication(required(e, ID), null);
			names(e, app);
			app.setDescription(text(e, DESCRIPTION));
			Element ref = first(e, EXTERNAL_REFERENCE);
			// ExternalReference is optional; its location, xref and namespace attributes may each
			// be null.
			if (ref != null) {
				ExternalReference er = new ExternalReference(attr(ref, LOCATION));
				er.setXref(attr(ref, XREF));
				er.setNamespace(attr(ref, NAMESPACE));
				app.setExternalReference(er);
			}
			extAttrs(e, app.getExtendedAttributes());
			wp.getApplications().add(app);
		}
		// Each ActivitySet gets its own activities and transitions, read by the same
		// parseActivities as the process's top level.
		for (Element e : children(first(el, ACTIVITY_SETS), ACTIVITY_SET)) {
			ActivitySet as = new ActivitySet(required(e, ID));
			parseActivities(e, wp, as.getActivities(), as.getTransitions());
			wp.getActivitySets().add(as);
		}
		// Top-level activities and transitions; transition ends are looked up only in this same
		// list, never inside activity sets.
		parseActivities(el, wp, wp.getActivities(), wp.getTransitions());
		// block activities find their activity set once all sets are read
		for (Object o : wp.getActivities()) {
			// Each top-level activity with a BlockActivity is linked to the set whose Id equals
			// its BlockId. The loop doesn't stop at a match, so when set ids repeat the last one
			// wins, and when nothing matches no set is assigned.
			BlockActivity ba = ((Activity) o).getBlockActivity();
			for (int i = 0; ba != null && i < wp.getActivitySets().size(); i++)
				if (((ActivitySet) wp.getActivitySets().get(i)).getId().equals(ba.getBlockId()))
					ba.setActivitySet((ActivitySet) wp.getActivitySets().get(i));
		}
		extAttrs(el, wp.getExtendedAttributes());
		return wp;
	}

	/**
	 * Reads the Activities and then the Transitions under one parent into the given lists;
	 * activities come first so that every transition can look up its ends among them.
	 */
	private void parseActivities(Element parent, BasicWorkflowProcess wp, List acts, List trans)
			throws XPDLParserException {
		for (Element e : children(first(parent, ACTIVITIES), ACTIVITY)) {
			String id = required(e, ID);
			Element impl = first(e, IMPLEMENTATION);
			// first(null, ...) is null, so an activity without an Implementation has no subflow.
			Element subflow = first(impl, SUBFLOW);
			Element block = first(e, BLOCK_ACTIVITY);
			Activity act;
			// SubFlow takes precedence over BlockActivity, and BlockActivity over Route: an
			// activity holding both BlockActivity and Route becomes an ActivityEx with only the
			// block set.
			if (subflow != null || block != null || first(e, ROUTE) != null) {
				act = new ActivityEx(id, null, wp);
				if (subflow != null)
					act.setImplementation(new SubFlow(required(subflow, ID)));
				else if (block != null) {
					act.setBlockActivity(new BlockActivity());
					act.getBlockActivity().setBlockId(required(block, BLOCK_ID));
				} else
					act.setRoute(new Route());
			} else {
				act = new GenericActivityEx(id, null, wp);
				// The Tool elements under Implementation form a ToolSet; with none, as with
				// Implementation/No or no Implementation at all, the activity gets no
				// implementation.
				List<Element> tools = children(impl, TOOL);
				if (!tools.isEmpty()) {
					ToolSet ts = new ToolSet();
					for (Element te : tools) {
						Tool tool = new Tool(required(te, ID));
						// The tool type is optional and is set only when the Type attribute is
						// there.
						if (attr(te, TYPE) != null)
							tool.setToolType(ToolType.fromString(attr(te, TYPE)));
						tool.setDescription(text(te, DESCRIPTION));
						extAttrs(te, tool.getExtendedAttributes());
						ts.getTools().add(tool);
					}
					act.setImplementation(ts);
				}
			}
			names(e, act);
			act.setDescription(text(e, DESCRIPTION));
			act.setPerformer(text(e, PERFORMER));
			act.setIcon(text(e, ICON));
			// Each TransitionRestriction adds one entry with an optional Join and an optional
			// Split, whose TransitionRef ids are kept as strings in document order.
			for (Element tre : children(first(e, TRANSITION_RESTRICTIONS), TRANSITION_RESTRICTION)) {
				TransitionRestriction tr = new TransitionRestriction();
				Element je = first(tre, JOIN);
				if (je != null)
					tr.setJoin(new Join(SplitJoinType.fromString(attr(je, TYPE))));
				Element se = first(tre, SPLIT);
				if (se != null) {
					tr.setSplit(new Split(SplitJoinType.fromString(attr(se, TYPE))));
					for (Element ref : children(first(se, TRANSITION_REFS), TRANSITION_REF))
						tr.getSplit().getTransitionReferences().add(required(ref, ID));
				}
				act.getTransitionRestrictions().add(tr);
			}
			extAttrs(e, act.getExtendedAttributes());
			acts.add(act);
		}
		for (Element e : children(first(parent, TRANSITIONS), TRANSITION)) {
			// Id, From and To are all required; the from and to ids are read before any activity
			// lookup.
			BasicTransitionEx t = new BasicTransitionEx(required(e, ID), null, required(e, FROM), required(e, TO));
			names(e, t);
			Element ce = first(e, CONDITION);
			if (ce != null) {
				BasicCondition c = new BasicCondition();
				if (attr(ce, TYPE) != null)
					c.setType(ConditionType.fromString(attr(ce, TYPE)));
				// The value joins only the direct text and CDATA children, so the Xpression
				// contents stay out of it and any whitespace between child elements stays in. For
				// example, text a, CDATA b and one Xpression give the value ab and one expression.
				StringBuilder value = new StringBuilder();
				for (Node n = ce.getFirstChild(); n != null; n = n.getNextSibling())
					if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE)
						value.append(n.getNodeValue());
				c.setValue(value.toString());
				// Each Xpression's full text content becomes one expression, in document order.
				for (Element x : children(ce, XPRESSION))
					c.getXpressions().add(new BasicXpression(x.getTextContent()));
				t.setCondition(c);
			}
			t.setDescription(text(e, DESCRIPTION));
			// The ends are looked up by id among the activities of this same list, all of which
			// have been read by this point.
			t.setFromActivity(AbstractWorkflowProcess.findById(acts, t.getFrom()));
			t.setToActivity(AbstractWorkflowProcess.findById(acts, t.getTo()));
			extAttrs(e, t.getExtendedAttributes());
			trans.add(t);
		}
	}

	/**
	 * Name attribute and the names in further languages (Name2..Name6).
	 */
	private static void names(Element e, WFElement wfe) {
		wfe.setName(attr(e, NAME));
		for (int i = 1; i < 6; i++)
			wfe.getMultiLangName().setText(i, attr(e, NAME + (i + 1)));
	}

	/**
	 * A string for a Value attribute, the object XStream reads from the content when there is
	 * one, null otherwise.
	 */
	private void extAttrs(Element parent, Map attrs) throws XPDLParserException {
		// Only the first child element of an ExtendedAttribute is unmarshalled, and any others are
		// ignored; a repeated Name overwrites the earlier entry in the map.
		for (Element e : children(first(parent, EXTENDED_ATTRIBUTES), EXTENDED_ATTRIBUTE)) {
			String key = required(e, NAME);
			Object value = attr(e, VALUE);
			// A null tag makes children list every child element, whatever its name.
			List<Element> content = children(e, null);
			if (value == null && !content.isEmpty()) {
				try {
					value = xstream.unmarshal(new DomReader(content.get(0)));
				} catch (RuntimeException ex) {
					// XStream failures are wrapped with the attribute's key, so the message shows
					// which entry failed.
					throw new XPDLParserException(EXTENDED_ATTRIBUTE + " " + key + ": " + ex.getMessage(), ex);
				}
			}
			attrs.put(key, value);
		}
	}

	/**
	 * Gives the local part of a tag: for xpdl:Activity, indexOf returns 4 and the result is
	 * Activity; without a colon, indexOf returns -1 and the whole tag comes back.
	 */
	private static String name(Element e) {
		String tag = e.getTagName();
		return tag.substring(tag.indexOf(':') + 1);
	}

	/**
	 * Child elements with the name (all of them for a null name); none under a null parent.
	 */
	private static List<Element> children(Element parent, String tag) {
		List<Element> list = new ArrayList<Element>();
		// Only direct children are scanned, so for example an Activity inside an ActivitySet is
		// not found from the process element.
		for (Node n = parent == null ? null : parent.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element && (tag == null || tag.equals(name((Element) n))))
				list.add((Element) n);
		return list;
	}

	/**
	 * The first match in document order, or null; callers chain these calls because a null parent
	 * also yields null.
	 */
	private static Element first(Element parent, String tag) {
		List<Element> list = children(parent, tag);
		return list.isEmpty() ? null : list.get(0);
	}

	private static String text(Element parent, String tag) {
		Element e = first(parent, tag);
		// getTextContent joins all descendant text, so any markup inside the element is flattened
		// into the string.
		return e == null ? null : e.getTextContent();
	}

	private static String attr(Element e, String name) {
		// hasAttribute keeps an absent attribute, returned as null, apart from a present one,
		// which may be empty.
		return e == null || !e.hasAttribute(name) ? null : e.getAttribute(name);
	}

	/**
	 * Works like attr, but an absent attribute throws ElementRequiredException naming the
	 * attribute and the element's tag; e must be non-null.
	 */
	private static String required(Element e, String name) throws ElementRequiredException {
		String v = attr(e, name);
		if (v == null)
			throw new ElementRequiredException(name, name + " missing on " + e.getTagName());
		return v;
	}
}
