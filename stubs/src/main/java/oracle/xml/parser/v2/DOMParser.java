/* Stand-in for the maker's XML parser oracle.xml.parser.v2.DOMParser: parses with the JDK's DOM
   parser and gives the document, and each node reached from it, as XMLDocument/XMLNode. */
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class DOMParser {
    private boolean m_preserveWhitespace = true;
    private XMLDocument m_document;

    /** With false, text nodes of whitespace alone are dropped from the parsed document. */
    public void setPreserveWhitespace(boolean preserve) {
        m_preserveWhitespace = preserve;
    }

    public void parse(InputStream in) throws SAXException, IOException {
        Document document;
        try {
            document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
        } catch (ParserConfigurationException e) {
            throw new SAXException(e);
        }
        if (!m_preserveWhitespace) {
            dropWhitespace(document);
        }
        m_document = (XMLDocument) wrap(document);
    }

    public XMLDocument getDocument() {
        return m_document;
    }

    private static void dropWhitespace(Node node) {
        NodeList children = node.getChildNodes();
        for (int i = children.getLength() - 1; i >= 0; i--) {
            Node child = children.item(i);
            if (child.getNodeType() == Node.TEXT_NODE && child.getNodeValue().trim().isEmpty()) {
                node.removeChild(child);
            } else {
                dropWhitespace(child);
            }
        }
    }

    /** node as an XMLNode (XMLDocument for a document); nodes and lists it gives are wrapped too. */
    static Object wrap(Object node) {
        if (!(node instanceof Node || node instanceof NodeList) || Proxy.isProxyClass(node.getClass())) {
            return node;
        }
        Class<?> type = node instanceof Document ? XMLDocument.class : node instanceof Node ? XMLNode.class : NodeList.class;
        return Proxy.newProxyInstance(DOMParser.class.getClassLoader(), new Class<?>[] { type }, new Handler(node));
    }

    private static Object wrapList(Object list) {
        return list == null || Proxy.isProxyClass(list.getClass()) ? list
                : Proxy.newProxyInstance(DOMParser.class.getClassLoader(), new Class<?>[] { NodeList.class }, new Handler(list));
    }

    private static Object unwrap(Object value) {
        return value != null && Proxy.isProxyClass(value.getClass())
                && Proxy.getInvocationHandler(value) instanceof Handler
                ? ((Handler) Proxy.getInvocationHandler(value)).m_node : value;
    }

    private static final class Handler implements InvocationHandler {
        private final Object m_node;

        Handler(Object node) {
            m_node = node;
        }

        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (args != null) {
                for (int i = 0; i < args.length; i++) {
                    args[i] = unwrap(args[i]);
                }
            }
            try {
                Object result = method.invoke(m_node, args);
                // a DOM node may be its own child list: what was asked for decides the wrapper
                return method.getReturnType() == NodeList.class ? wrapList(result) : wrap(result);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
    }
}
