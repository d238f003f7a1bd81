/*
 * Glide decoder that parses the whole stream into an AndroidSVG document. Width and height are
 * ignored; the document's own size is used later, when SvgDrawableTranscoder renders it.
 */
package com.dordalia.geographyglobe.svg;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes an SVG document from a stream with AndroidSVG.
 */
public class SvgDecoder implements ResourceDecoder<InputStream, SVG> {

    @Override
    public Resource<SVG> decode(InputStream source, int width, int height) throws IOException {
        try {
            // A parse failure is rethrown as IOException, the one checked exception decode may
            // throw, so Glide treats the load as failed.
            return new SimpleResource<SVG>(SVG.getFromInputStream(source));
        } catch (SVGParseException e) {
            throw new IOException("Cannot read the SVG", e);
        }
    }

    @Override
    public String getId() {
        return "SvgDecoder.com.dordalia.geographyglobe.svg";
    }
}
