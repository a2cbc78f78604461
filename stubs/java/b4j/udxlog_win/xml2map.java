// Stand-in for the B4X library class Xml2Map: parses an XML document into Maps (element name -> value), Lists (repeated elements) and Strings.
package b4j.udxlog_win;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.FxBA;

public class xml2map extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public static HashMap<String, Method> htSubs;

	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.xml2map", this);
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			ba.htSubs = htSubs;
		}
		ba.raiseEvent2(null, true, "class_globals", false);
	}

	public Common __c = null;

	public String _class_globals() throws Exception {
		return "";
	}

	public String _initialize(BA _ba) throws Exception {
		innerInitialize(_ba);
		return "";
	}

	/** An element being read: its attributes, its children (name -> value or java.util.List of values) and text. */
	private static final class Element {
		final Map.MyMap attributes = new Map.MyMap();
		final Map.MyMap children = new Map.MyMap();
		final StringBuilder text = new StringBuilder();
	}

	/**
	 * Reads the XML document from the stream (and closes it). The result maps the root element's (local) name to
	 * its value. The value of an element: with children, a Map of them (plus "Attributes" if it has attributes); with
	 * attributes only, a Map of "Attributes" and "Text" (when it has text); else its text. An element that occurs
	 * more than once under the same parent gives a java.util.List of the values.
	 */
	public Map _parse2(File.InputStreamWrapper _input) throws Exception {
		Map.MyMap result = new Map.MyMap();
		ArrayDeque<Element> stack = new ArrayDeque<>();
		stack.push(new Element());
		SAXParserFactory f = SAXParserFactory.newInstance();
		f.setNamespaceAware(true);
		try (InputStream in = _input.getObject()) {
			f.newSAXParser().parse(new InputSource(in), new DefaultHandler() {
				@Override
				public void startElement(String uri, String localName, String qName, Attributes atts) {
					Element e = new Element();
					for (int i = 0; i < atts.getLength(); i++) {
						String n = atts.getLocalName(i);
						e.attributes.put(n == null || n.isEmpty() ? atts.getQName(i) : n, atts.getValue(i));
					}
					stack.push(e);
				}

				@Override
				public void characters(char[] ch, int start, int length) {
					stack.peek().text.append(ch, start, length);
				}

				@Override
				@SuppressWarnings("unchecked")
				public void endElement(String uri, String localName, String qName) {
					Element e = stack.pop();
					Object value = valueOf(e);
					String name = localName == null || localName.isEmpty() ? qName : localName;
					Map.MyMap siblings = stack.peek().children;
					if (!siblings.containsKey(name))
						siblings.put(name, value);
					else {
						Object old = siblings.get(name);
						java.util.List<Object> l;
						if (old instanceof ArrayList<?> existing)
							l = (java.util.List<Object>) existing;
						else {
							l = new ArrayList<>();
							l.add(old);
							siblings.put(name, l);
						}
						l.add(value);
					}
				}
			});
		}
		result.putAll(stack.pop().children);
		return AbsObjectWrapper.ConvertToWrapper(new Map(), result);
	}

	private static Object valueOf(Element e) {
		String text = e.text.toString().trim();
		if (e.children.isEmpty() && e.attributes.isEmpty())
			return text;
		Map.MyMap m = new Map.MyMap();
		if (!e.attributes.isEmpty())
			m.put("Attributes", e.attributes);
		if (e.children.isEmpty()) {
			if (!text.isEmpty())
				m.put("Text", text);
		} else
			m.putAll(e.children);
		return m;
	}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
