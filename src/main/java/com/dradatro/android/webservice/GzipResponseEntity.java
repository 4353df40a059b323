/*
 * Wraps an HTTP entity so its content is read through a GZIPInputStream; the length is reported as
 * -1, meaning unknown, because the decompressed size differs from the compressed length.
 */
package com.dradatro.android.webservice;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

import org.apache.http.HttpEntity;
import org.apache.http.entity.HttpEntityWrapper;

class GzipResponseEntity extends HttpEntityWrapper {

  public GzipResponseEntity(final HttpEntity entity) {
    super(entity);
  }

  @Override
  public InputStream getContent() throws IOException {
    return new GZIPInputStream(wrappedEntity.getContent());
  }

  @Override
  public long getContentLength() {
    return -1;
  }

}
