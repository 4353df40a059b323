package at.dradatro.server.comm.resources.data.user;

import java.io.File;

/**
 * This class holds a local picture file.
 */
public class UserPictureFile {
	private File pictureFile;
	
	public UserPictureFile() { }

	public File getPictureFile() {
		return pictureFile;
	}

	/**
	 * Replaces the held file; passing null clears it.
	 */
	public void setPictureFile(File pictureFile) {
		this.pictureFile = pictureFile;
	}
}
