/*
 * SAXParserFactory that passes every parser request to the JDK's built-in factory, after switching
 * on namespace awareness in the constructor, and forwards feature settings to it.
 */
package com.dordalia.geographyglobe;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;

/**
 * Host gap of Robolectric, not of the app: a device's SAX parser is namespace-aware, the JDK's
 * default is not, and AndroidSVG matches elements by local name. Registered as the JDK's SAX
 * factory for the tests.
 */
public class NamespaceAwareSaxParserFactory extends SAXParserFactory {

    /**
     * newDefaultInstance returns the JDK's built-in implementation without the factory lookup,
     * which would otherwise find this class again and recurse.
     */
    private final SAXParserFactory factory = SAXParserFactory.newDefaultInstance();

    public NamespaceAwareSaxParserFactory() {
        factory.setNamespaceAware(true);
    }

    @Override
    public SAXParser newSAXParser() throws ParserConfigurationException, SAXException {
        return factory.newSAXParser();
    }

    @Override
    public void setFeature(String name, boolean value)
            throws ParserConfigurationException, SAXNotRecognizedException, SAXNotSupportedException {
        factory.setFeature(name, value);
    }

    @Override
    public boolean getFeature(String name)
            throws ParserConfigurationException, SAXNotRecognizedException, SAXNotSupportedException {
        return factory.getFeature(name);
    }
}
