/*
 * Downloads an attachment whole into memory through HttpAgent and writes it to a new temporary
 * file, which is returned to the caller and not deleted here.
 */
package com.elreno.notify.email;

import com.elreno.notify.api.bo.email.EmailAttachBO;
import com.elreno.notify.http.GetRequest;
import com.elreno.notify.http.HttpAgent;
import com.elreno.notify.io.IoUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

/**OSS附件：source 是对象的 URL*/
class OssAttachLoader implements AttachLoader {

	@Override
	public File getFile(EmailAttachBO attach) throws IOException {
		OutputStream out = null;
		try {
			byte[] buf = new HttpAgent().send(new GetRequest(attach.getSource()));

			// A UUID gives a 36-character prefix, above the three createTempFile needs; a null
			// file name makes the suffix ".tmp".
			String pre = UUID.randomUUID().toString();
			// 附件名作为临时文件后缀
			File file = File.createTempFile(pre, attach.getFileName());
			out = new FileOutputStream(file);
			out.write(buf);
			return file;
		} finally {
			// Runs even when the download or write fails; out is still null if that happened
			// before the stream opened, and close skips null.
			IoUtils.close(out);
		}
	}

}
