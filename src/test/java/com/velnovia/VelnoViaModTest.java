/*
 * Drives the mod only through events posted on the shared Forge bus and checks what its listeners
 * did: structure starts in loaded chunks become stored areas, breaks and placements inside them
 * are cancelled with a message, explosions keep or lose the protected corner depending on their
 * cause, and areas survive a save and reload. The mod is built once per class, and each test gets
 * a fresh world in a new folder with BOX already loaded.
 */
package com.velnovia;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static org.junit.Assert.*;

import com.velnovia.data.ProtectedAreaManager;
import java.util.*;
import net.minecraft.block.*;
import net.minecraft.entity.*;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.item.*;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;
import net.minecraft.world.gen.feature.structure.*;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.RightClickBlock;
import net.minecraftforge.event.world.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class VelnoViaModTest {

    private static final String OVERWORLD = "minecraft:overworld";
    // x lies in chunk -1 alone and z spans chunks 0 to 2.
    private static final MutableBoundingBox BOX = new MutableBoundingBox(-10, 60, 2, -1, 70, 40);
    private static final BlockPos CORNER = new BlockPos(-10, 60, 2);
    /**
     * One block west of CORNER, so outside the box on x only.
     */
    private static final BlockPos BEYOND = new BlockPos(-11, 60, 2);

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Built with false; the tests expect a player built with true to get past every check.
     */
    private final PlayerEntity player = new PlayerEntity(false);
    private ServerWorld world;

    @BeforeClass
    public static void startMod() {
        new VelnoViaMod();
    }

    @Before
    public void loadStructure() {
        // A fresh temporary folder per test means no file saved by an earlier test can be read
        // back.
        world = new ServerWorld(OVERWORLD, folder.getRoot());
        loadChunk(world, new StructureStart<>(BOX, true));
    }

    @Test
    public void chunkLoadProtectsTheWholeStructureBox() {
        // A repeat of BOX, a null box, a start marked invalid and a world that is not a
        // ServerWorld must each add nothing; the count below expects one area.
        loadChunk(world, new StructureStart<>(BOX, true));
        loadChunk(world, new StructureStart<>(null, true));
        loadChunk(world, new StructureStart<>(new MutableBoundingBox(0, 0, 0, 0, 0, 0), false));
        loadChunk(new IWorld() { }, new StructureStart<>(BOX, true));
        ProtectedAreaManager manager = ProtectedAreaManager.get(world);
        assertTrue(manager.isProtected(OVERWORLD, CORNER));
        // The far corner sits in chunk 2 on z yet is protected, so one load stores the whole box.
        assertTrue(manager.isProtected(OVERWORLD, new BlockPos(-1, 70, 40)));
        assertFalse(manager.isProtected("minecraft:the_nether", CORNER));
        assertEquals(1, manager.func_189551_b(new CompoundNBT()).func_150295_c("Areas", 10).size());
    }

    @Test
    public void breakingInsideIsStoppedWithItsMessage() {
        assertTrue(breakBlock(CORNER, new Item(), player));
        assertEquals("This structure is protected by ancient magic. TNT might help!", player.lastMessage);
        // Each case changes one input of the cancelled break (position, the block's item, the
        // player) and must be let through.
        assertFalse(breakBlock(BEYOND, new Item(), player));
        assertFalse(breakBlock(CORNER, Items.field_221672_ax, player));
        assertFalse(breakBlock(CORNER, new Item(), new PlayerEntity(true)));
    }

    @Test
    public void placingIntoTheBoxIsStoppedWithItsMessage() {
        // The new block lands on the clicked face's neighbour: the box's corner.
        RightClickBlock event = new RightClickBlock(player, world, BEYOND, Direction.EAST, new ItemStack(new BlockItem()));
        assertTrue(EVENT_BUS.post(event));
        assertEquals(ActionResultType.FAIL, event.getCancellationResult());
        assertEquals("An ancient magic prevents you from placing blocks inside that structure.", player.lastMessage);
        // The west face of CORNER leads to BEYOND, outside the box, so placing there is allowed.
        assertFalse(click(player, CORNER, Direction.WEST, new BlockItem()));
        // Above CORNER, (-10, 61, 2) is inside; only field_221672_ax is expected to be stopped
        // there, not field_221657_bQ or a plain Item.
        assertTrue(click(player, CORNER, Direction.UP, Items.field_221672_ax));
        assertFalse(click(player, CORNER, Direction.UP, Items.field_221657_bQ));
        assertFalse(click(player, CORNER, Direction.UP, new Item()));
        assertFalse(click(new PlayerEntity(true), CORNER, Direction.UP, new BlockItem()));
    }

    @Test
    public void explosionsSpareProtectedBlocksUnlessTntOrMobCaused() {
        // For a plain entity, no exploder, or a projectile owned by a player, CORNER must be
        // dropped from the list.
        for (Entity exploder : Arrays.asList(new Entity(), null, new ProjectileEntity(player))) {
            assertEquals(Arrays.asList(BEYOND), explode(exploder));
        }
        // TNT, a mob or a mob's projectile leave both blocks in the list.
        for (Entity exploder : Arrays.asList(new TNTEntity(player), new MobEntity(), new ProjectileEntity(new MobEntity()))) {
            assertEquals(Arrays.asList(CORNER, BEYOND), explode(exploder));
        }
    }

    @Test
    public void areasComeBackAfterTheWorldIsSaved() throws Exception {
        // The new world's manager starts with an empty cache, so the area must come back from the
        // saved file.
        world.func_217481_x().save();
        world = new ServerWorld(OVERWORLD, folder.getRoot());
        assertTrue(breakBlock(CORNER, new Item(), player));
    }

    private static void loadChunk(IWorld world, StructureStart<?> start) {
        EVENT_BUS.post(new ChunkEvent.Load(world, () -> Collections.singletonMap(new Structure<>(), start)));
    }

    private boolean breakBlock(BlockPos pos, Item item, PlayerEntity player) {
        return EVENT_BUS.post(new BlockEvent.BreakEvent(world, pos, new BlockState(new Block(item)), player));
    }

    private boolean click(PlayerEntity player, BlockPos pos, Direction face, Item item) {
        return EVENT_BUS.post(new RightClickBlock(player, world, pos, face, new ItemStack(item)));
    }

    private List<BlockPos> explode(Entity exploder) {
        // A copy, because Arrays.asList is fixed-size and removing a protected block from it would
        // throw.
        List<BlockPos> blocks = new ArrayList<>(Arrays.asList(CORNER, BEYOND));
        EVENT_BUS.post(new ExplosionEvent.Detonate(world, new Explosion(exploder), blocks));
        return blocks;
    }
}
