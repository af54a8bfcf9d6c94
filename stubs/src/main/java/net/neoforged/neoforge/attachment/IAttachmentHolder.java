// Stand-in for NeoForge's net.neoforged.neoforge.attachment.IAttachmentHolder.
package net.neoforged.neoforge.attachment;

public interface IAttachmentHolder {
}
