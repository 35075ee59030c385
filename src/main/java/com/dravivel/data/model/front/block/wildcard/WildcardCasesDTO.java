/*
 * Wraps a single BlockDTO; its setter returns this, matching the chaining style of BlockDTO
 * itself.
 */
package com.dravivel.data.model.front.block.wildcard;

public class WildcardCasesDTO {

    private BlockDTO block;

    public BlockDTO getBlock() {
        return block;
    }

    public WildcardCasesDTO setBlock(BlockDTO block) {
        this.block = block;
        return this;
    }
}
