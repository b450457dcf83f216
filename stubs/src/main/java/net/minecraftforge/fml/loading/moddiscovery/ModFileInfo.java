// Stand-in for Forge's ModFileInfo, standing for the mod file too: it holds the file's scan data.
package net.minecraftforge.fml.loading.moddiscovery;

import net.minecraftforge.forgespi.language.ModFileScanData;

public class ModFileInfo {
	private final ModFileScanData scanResult;

	public ModFileInfo(ModFileScanData scanResult) {
		this.scanResult = scanResult;
	}

	public ModFileInfo getFile() {
		return this;
	}

	public ModFileScanData getScanResult() {
		return scanResult;
	}
}
