/*
 * Decodes a Base64 attachment body into a new temporary file and returns it; the caller owns the
 * file and is responsible for deleting it.
 */
package com.elreno.notify.email;

import com.elreno.notify.api.bo.email.EmailAttachBO;
import com.elreno.notify.io.IoUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

import org.springframework.util.Base64Utils;

/**注意：此类认为base64数据没加非base64字符*/
class Base64AttachLoader implements AttachLoader {

	@Override
	public File getFile(EmailAttachBO attach) throws IOException {
		OutputStream out = null;
		try {
			byte[] buf = Base64Utils.decodeFromString(attach.getSource());

			// A random UUID prefix keeps files apart and meets createTempFile's three-character
			// minimum, e.g. the suffix report.pdf gives <uuid><digits>report.pdf.
			String pre = UUID.randomUUID().toString();
			// 附件名作为临时文件后缀
			File file = File.createTempFile(pre, attach.getFileName());
			out = new FileOutputStream(file);
			IoUtils.copy(new ByteArrayInputStream(buf), out);
			return file;
		} finally {
			IoUtils.close(out);
		}
	}

}
