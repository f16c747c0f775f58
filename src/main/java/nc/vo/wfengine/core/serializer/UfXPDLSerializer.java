/*
 * Builds a DOM document from an XpdlPackage, or from a single process, and writes it out through a
 * Transformer as UTF-8 XML. The layout follows what UfXPDLParser reads: Package and PackageHeader,
 * then for each process its headers, data fields, participants, applications, activity sets,
 * activities, transitions and extended attributes. Container elements are written even when empty,
 * while a null text or attribute value is left out, so the parser reads it back as null. Errors
 * other than XPDLSerializerException are wrapped in one.
 */
package nc.vo.wfengine.core.serializer;

import java.io.OutputStream;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;
import com.thoughtworks.xstream.io.xml.DomWriter;

import nc.vo.wfengine.core.WFElement;
import nc.vo.wfengine.core.XpdlPackage;
import nc.vo.wfengine.core.activity.Activity;
import nc.vo.wfengine.core.activity.ActivitySet;
import nc.vo.wfengine.core.activity.SubFlow;
import nc.vo.wfengine.core.activity.Tool;
import nc.vo.wfengine.core.activity.ToolSet;
import nc.vo.wfengine.core.application.Application;
import nc.vo.wfengine.core.condition.Condition;
import nc.vo.wfengine.core.condition.Xpression;
import nc.vo.wfengine.core.data.BasicType;
import nc.vo.wfengine.core.data.DataField;
import nc.vo.wfengine.core.data.ExternalReference;
import nc.vo.wfengine.core.participant.Participant;
import nc.vo.wfengine.core.transition.Split;
import nc.vo.wfengine.core.transition.Transition;
import nc.vo.wfengine.core.transition.TransitionRestriction;
import nc.vo.wfengine.core.util.DateUtilities;
import nc.vo.wfengine.core.workflow.BasicWorkflowProcess;
import nc.vo.wfengine.core.workflow.MailMobileSetting;
import nc.vo.wfengine.core.workflow.ProcessHeader;
import nc.vo.wfengine.core.workflow.WorkflowProcess;

/**
 * Writes the model as XPDL 1.0. Extended attributes with a string value go in the Value
 * attribute, a null value leaves it out, and any other value is written by XStream as the
 * attribute's content.
 */
public class UfXPDLSerializer implements XPDLSerializer {

	/**
	 * The shared instance that getInstance returns.
	 */
	private static final UfXPDLSerializer INSTANCE = new UfXPDLSerializer();

	/**
	 * Marshals non-string extended attribute values into their ExtendedAttribute element.
	 */
	private final XStream xstream = new XStream(new DomDriver());

	public static UfXPDLSerializer getInstance() {
		return INSTANCE;
	}

	@Override
	public void serialize(XpdlPackage xpdlPkg, OutputStream output) throws XPDLSerializerException {
		// Writes every process of the package, in list order.
		write(xpdlPkg, xpdlPkg.getWorkflowProcesses(), new StreamResult(output));
	}

	/**
	 * The XPDL of a package holding only this process (the package values come from the process's
	 * package when it has one).
	 */
	public String serialize(WorkflowProcess process) throws XPDLSerializerException {
		XpdlPackage pkg = process.getPackage();
		// The package id, name, vendor and extended attributes come from the owning package, but
		// its other processes are left out; without a package, a new one takes the process's id
		// and name.
		if (pkg == null)
			pkg = new XpdlPackage(process.getId(), process.getName());
		StringWriter sw = new StringWriter();
		write(pkg, java.util.Collections.singletonList(process), new StreamResult(sw));
		return sw.toString();
	}

	private void write(XpdlPackage pkg, List processes, Result result) throws XPDLSerializerException {
		try {
			// The document is not namespace-aware, so xmlns is set as a plain attribute; the
			// output declares the XPDL namespace as its default while elements are created by
			// local name.
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			Element root = element(doc, PACKAGE, pkg);
			root.setAttribute("xmlns", XPDL_NS);
			doc.appendChild(root);
			Element header = child(root, PACKAGE_HEADER);
			text(header, XPDL_VERSION, XPDL_VERSION_VALUE);
			text(header, VENDOR, pkg.getVendor());
			// Created is the time of writing, not a date stored on the package.
			text(header, CREATED, DateUtilities.getInstance().format(new java.util.Date()));
			Element wps = child(root, WORKFLOW_PROCESSES);
			for (Object o : processes)
				writeProcess(wps, (WorkflowProcess) o);
			// The package's extended attributes are written after WorkflowProcesses.
			extAttrs(root, pkg);
			Transformer t = TransformerFactory.newInstance().newTransformer();
			// Only the encoding is set and the other output properties keep the Transformer
			// defaults, so no indentation is requested and condition text gets no extra
			// whitespace.
			t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
			t.transform(new DOMSource(doc), result);
		} catch (XPDLSerializerException e) {
			// The serializer's own exceptions pass through unchanged; everything else, including
			// DOM and transform errors, is wrapped with its message.
			throw e;
		} catch (Exception e) {
			throw new XPDLSerializerException(e.getMessage(), e);
		}
	}

	private void writeProcess(Element parent, WorkflowProcess wp) throws XPDLSerializerException {
		Element el = element(parent, WORKFLOW_PROCESS, wp);
		if (wp.getAccessLevel() != null)
			el.setAttribute(ACCESS_LEVEL, wp.getAccessLevel().getTag());
		ProcessHeader ph = wp.getProcessHeader();
		// A process without a header fails the whole write.
		if (ph == null)
			throw new ElementRequiredException(PROCESS_HEADER);
		Element header = child(el, PROCESS_HEADER);
		MailMobileSetting mms = ph.getMailMobile();
		header.setAttribute(MAIL_MODAL, mms.getMailModal());
		header.setAttribute(MOBILE_MODAL, mms.getMobileModal());
		header.setAttribute(PRINT_TEMPLET_ID, mms.getPrintTempletid());
		header.setAttribute(PRINT_TEMPLET_NAME, mms.getPrintTempletname());
		text(header, CREATED, DateUtilities.getInstance().format(ph.getCreated()));
		text(header, DESCRIPTION, ph.getDescription());
		String author = wp.getRedefinableHeader() == null ? null : wp.getRedefinableHeader().getAuthor();
		// A BasicWorkflowProcess writes its own version, which the parser sets from
		// RedefinableHeader; any other process takes the version from its header.
		String version = wp instanceof BasicWorkflowProcess ? ((BasicWorkflowProcess) wp).getVersion()
				: wp.getRedefinableHeader() == null ? null : wp.getRedefinableHeader().getVersion();
		// RedefinableHeader is always written; with a null author and version it stays empty.
		Element rh = child(el, REDEFINABLE_HEADER);
		text(rh, AUTHOR, author);
		text(rh, VERSION, version);

		Element list = child(el, DATA_FIELDS);
		for (Object o : wp.getDataFields()) {
			DataField df = (DataField) o;
			Element e = element(list, DATA_FIELD, df);
			// Written as upper-case TRUE or FALSE; the parser accepts either case.
			e.setAttribute(IS_ARRAY, df.isArray() ? "TRUE" : "FALSE");
			Element dt = child(e, DATA_TYPE);
			// Only a BasicType gets a BasicType element with its tag. Any other type, null
			// included, writes an empty SchemaType, which the parser reads back as a SchemaType.
			if (df.getDataType().getType() instanceof BasicType)
				child(dt, BASIC_TYPE).setAttribute(TYPE, ((BasicType) df.getDataType().getType()).getTag());
			else
				child(dt, SCHEMA_TYPE);
			text(e, INITIAL_VALUE, df.getInitialValue());
			// Length is always written, through String.valueOf, so the parser always finds a
			// Length element to parse.
			text(e, LENGTH, String.valueOf(df.getLength()));
			text(e, DESCRIPTION, df.getDescription());
			extAttrs(e, df);
		}
		list = child(el, PARTICIPANTS);
		for (Object o : wp.getParticipants()) {
			Participant p = (Participant) o;
			Element e = element(list, PARTICIPANT, p);
			Element pt = child(e, PARTICIPANT_TYPE);
			// Without a participant type, ParticipantType is written with no Type attribute, which
			// the parser reads back as null.
			if (p.getParticipantType() != null)
				pt.setAttribute(TYPE, p.getParticipantType().getTag());
			text(e, DESCRIPTION, p.getDescription());
			extAttrs(e, p);
		}
		list = child(el, APPLICATIONS);
		for (Object o : wp.getApplications()) {
			Application app = (Application) o;
			Element e = element(list, APPLICATION, app);
			text(e, DESCRIPTION, app.getDescription());
			ExternalReference ref = app.getExternalReference();
			if (ref != null) {
				Element r = child(e, EXTERNAL_REFERENCE);
				attr(r, LOCATION, ref.getLocation());
				attr(r, XREF, ref.getXref());
				attr(r, NAMESPACE, ref.getNamespace());
			}
			extAttrs(e, app);
		}
		list = child(el, ACTIVITY_SETS);
		for (Object o : wp.getActivitySets()) {
			ActivitySet as = (ActivitySet) o;
			// An activity set carries only its Id, the one attribute the parser reads for it.
			Element e = child(list, ACTIVITY_SET);
			e.setAttribute(ID, as.getId());
			writeActivities(e, as.getActivities(), as.getTransitions());
		}
		writeActivities(el, wp.getActivities(), wp.getTransitions());
		extAttrs(el, wp);
	}

	/**
	 * Writes the Activities container and then the Transitions container under the parent; both
	 * are always present.
	 */
	private void writeActivities(Element parent, List acts, List trans) throws XPDLSerializerException {
		Element list = child(parent, ACTIVITIES);
		for (Object o : acts) {
			Activity act = (Activity) o;
			Element e = element(list, ACTIVITY, act);
			text(e, DESCRIPTION, act.getDescription());
			// Route is checked before BlockActivity, and both before the implementation, so an
			// activity with both a route and a block is written with Route only.
			if (act.getRoute() != null) {
				child(e, ROUTE);
			} else if (act.getBlockActivity() != null) {
				child(e, BLOCK_ACTIVITY).setAttribute(BLOCK_ID, act.getBlockActivity().getBlockId());
			} else {
				Element impl = child(e, IMPLEMENTATION);
				if (act.getImplementation() instanceof SubFlow) {
					child(impl, SUBFLOW).setAttribute(ID, ((SubFlow) act.getImplementation()).getId());
				} else if (act.getImplementation() instanceof ToolSet) {
					for (Object t : ((ToolSet) act.getImplementation()).getTools()) {
						Tool tool = (Tool) t;
						Element te = child(impl, TOOL);
						te.setAttribute(ID, tool.getId());
						if (tool.getToolType() != null)
							te.setAttribute(TYPE, tool.getToolType().getTag());
						text(te, DESCRIPTION, tool.getDescription());
						extAttrs(te, tool.getExtendedAttributes());
					}
				} else {
					// Any other implementation, null included, writes an empty No element, which
					// the parser reads as an activity without an implementation.
					child(impl, NO);
				}
			}
			text(e, PERFORMER, act.getPerformer());
			text(e, ICON, act.getIcon());
			// TransitionRestrictions is always written, even when the activity has no
			// restrictions.
			Element trs = child(e, TRANSITION_RESTRICTIONS);
			for (Object r : act.getTransitionRestrictions()) {
				TransitionRestriction tr = (TransitionRestriction) r;
				Element tre = child(trs, TRANSITION_RESTRICTION);
				if (tr.getJoin() != null)
					child(tre, JOIN).setAttribute(TYPE, tr.getJoin().getType().getTag());
				Split split = tr.getSplit();
				if (split != null) {
					Element se = child(tre, SPLIT);
					se.setAttribute(TYPE, split.getType().getTag());
					Element refs = child(se, TRANSITION_REFS);
					// Each reference is written through String.valueOf as a TransitionRef Id, the
					// same strings the parser stores.
					for (Object ref : split.getTransitionReferences())
						child(refs, TRANSITION_REF).setAttribute(ID, String.valueOf(ref));
				}
			}
			extAttrs(e, act);
		}
		list = child(parent, TRANSITIONS);
		for (Object o : trans) {
			Transition t = (Transition) o;
			Element e = element(list, TRANSITION, t);
			attr(e, FROM, t.getFrom());
			attr(e, TO, t.getTo());
			Condition c = t.getCondition();
			if (c != null) {
				Element ce = child(e, CONDITION);
				if (c.getType() != null)
					ce.setAttribute(TYPE, c.getType().getTag());
				// The value goes in as one text node before any Xpression children, and the parser
				// rebuilds it from the direct text nodes, so it reads back the same; a null or
				// empty value writes no text.
				if (c.getValue() != null && c.getValue().length() > 0)
					ce.appendChild(ce.getOwnerDocument().createTextNode(c.getValue()));
				for (Object x : c.getXpressions())
					text(ce, XPRESSION, ((Xpression) x).getValue());
			}
			text(e, DESCRIPTION, t.getDescription());
			extAttrs(e, t);
		}
	}

	/**
	 * A child element with the element's Id, Name and the names in further languages.
	 */
	private static Element element(Object parent, String tag, WFElement wfe) {
		// A Document parent only creates the element, which the caller then attaches; an Element
		// parent has the new element appended.
		Element e = parent instanceof Document ? ((Document) parent).createElement(tag) : child((Element) parent, tag);
		attr(e, ID, wfe.getId());
		attr(e, NAME, wfe.getName());
		// Slots 1 to 5 of the multi-language name go to Name2 to Name6, so slot 1 goes to Name2;
		// null slots are left out.
		for (int i = 1; i < 6; i++)
			attr(e, NAME + (i + 1), wfe.getMultiLangName().getText(i));
		return e;
	}

	/**
	 * Elements are appended in call order, and that order fixes the element order of the output.
	 */
	private static Element child(Element parent, String tag) {
		Element e = parent.getOwnerDocument().createElement(tag);
		parent.appendChild(e);
		return e;
	}

	private static void text(Element parent, String tag, String value) {
		// A null value writes no element at all, so the parser's text lookup returns null again.
		if (value != null)
			child(parent, tag).setTextContent(value);
	}

	private static void attr(Element e, String name, String value) {
		if (value != null)
			e.setAttribute(name, value);
	}

	private void extAttrs(Element parent, WFElement wfe) throws XPDLSerializerException {
		extAttrs(parent, wfe.getExtendedAttributes());
	}

	private void extAttrs(Element parent, Map attrs) throws XPDLSerializerException {
		// No ExtendedAttributes element is written for a null or empty map.
		if (attrs == null || attrs.isEmpty())
			return;
		Element list = child(parent, EXTENDED_ATTRIBUTES);
		// Entries are written in the map's iteration order.
		for (Iterator it = attrs.entrySet().iterator(); it.hasNext();) {
			Map.Entry en = (Map.Entry) it.next();
			Element e = child(list, EXTENDED_ATTRIBUTE);
			e.setAttribute(NAME, String.valueOf(en.getKey()));
			Object value = en.getValue();
			// A string goes into the Value attribute, even when it is empty. A null value writes
			// an element with only Name, which reads back as null. Anything else is marshalled by
			// XStream as the element's child, and a failure is wrapped with the key.
			if (value instanceof String) {
				e.setAttribute(VALUE, (String) value);
			} else if (value != null) {
				try {
					xstream.marshal(value, new DomWriter(e));
				} catch (RuntimeException ex) {
					throw new XPDLSerializerException("ExtendedAttribute " + en.getKey() + ": " + ex.getMessage(), ex);
				}
			}
		}
	}
}
